/*
 * Returns the shared SyncReminderItemSerializer instance as the KSerializer for SyncReminderItem.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class ServerInfoSerializers {
    public final KSerializer<SyncReminderItem> serializer() {
        return SyncReminderItemSerializer.INSTANCE;
    }
}
