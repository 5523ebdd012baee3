/*
 * Returns the shared SyncGroupSerializer instance as the KSerializer for SyncGroup.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class StreamSerializers {
    public final KSerializer<SyncGroup> serializer() {
        return SyncGroupSerializer.INSTANCE;
    }
}
