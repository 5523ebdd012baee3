/*
 * Returns the shared FavoritesSerializer instance as the KSerializer for Favorites.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializers {
    public final KSerializer<Favorites> serializer() {
        return FavoritesSerializer.INSTANCE;
    }
}
