/*
 * Returns ReminderStore.INSTANCE, typed as the KSerializer for ApiItem.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class SeasonSerializers {
    public final KSerializer<ApiItem> serializer() {
        return ReminderStore.INSTANCE;
    }
}
