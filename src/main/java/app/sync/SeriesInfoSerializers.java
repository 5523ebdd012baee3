/*
 * Returns the shared SyncWatchlistItemSerializer instance as the KSerializer for
 * SyncWatchlistItem.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class SeriesInfoSerializers {
    public final KSerializer<SyncWatchlistItem> serializer() {
        return SyncWatchlistItemSerializer.INSTANCE;
    }
}
