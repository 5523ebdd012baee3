/*
 * Returns the shared ActivityEventRequestSerializer instance as the KSerializer for
 * ActivityEventRequest.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class CategorySerializers {
    public final KSerializer<ActivityEventRequest> serializer() {
        return ActivityEventRequestSerializer.INSTANCE;
    }
}
