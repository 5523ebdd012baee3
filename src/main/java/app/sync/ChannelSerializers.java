/*
 * Returns the shared SyncStateResponseSerializer instance as the KSerializer for
 * SyncStateResponse.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class ChannelSerializers {
    public final KSerializer<SyncStateResponse> serializer() {
        return SyncStateResponseSerializer.INSTANCE;
    }
}
