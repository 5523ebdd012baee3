/*
 * serializer() returns the shared DevicePlaybackProfileSerializer.INSTANCE as the KSerializer for
 * DevicePlaybackProfile.
 */
package app.playback;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder {
    public final KSerializer<DevicePlaybackProfile> serializer() {
        return DevicePlaybackProfileSerializer.INSTANCE;
    }
}
