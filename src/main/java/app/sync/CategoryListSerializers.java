/*
 * Returns the shared SyncRecentsSerializer instance as the KSerializer for SyncRecents.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class CategoryListSerializers {
    public final KSerializer<SyncRecents> serializer() {
        return SyncRecentsSerializer.INSTANCE;
    }
}
