/*
 * Returns the shared SyncProfileSerializer instance as the KSerializer for SyncProfile.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class AuthSerializers {
    public final KSerializer<SyncProfile> serializer() {
        return SyncProfileSerializer.INSTANCE;
    }
}
