/*
 * Returns the shared StreamItemSerializer instance as the KSerializer for StreamItem.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class EpisodeSerializers {
    public final KSerializer<StreamItem> serializer() {
        return StreamItemSerializer.INSTANCE;
    }
}
