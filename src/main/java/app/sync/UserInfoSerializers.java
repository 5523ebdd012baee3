package app.sync;

import kotlinx.serialization.KSerializer;

public final class UserInfoSerializers {
    /**
     * Supplies the shared SyncStateRequestSerializer instance for this type.
     */
    public final KSerializer<SyncStateRequest> serializer() {
        return SyncStateRequestSerializer.INSTANCE;
    }
}
