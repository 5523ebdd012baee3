/*
 * Holds the device profile store and HTTP client for playback, plus one decoder selector shared by
 * every instance.
 */
package app.playback

import androidx.media3.common.util.UnstableApi
import okhttp3.OkHttpClient

@UnstableApi
class PlaybackServices(
    val deviceProfileStore: DeviceProfileStore,
    val okHttpClient: OkHttpClient,
) {
    companion object {
        val decoderSelector = DecoderPrioritySelector()
    }
}
