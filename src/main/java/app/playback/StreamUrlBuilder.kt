/*
 * Builds playback URLs of the form base/player/type/id.ext and starts a background staleness
 * refresh on the ProfileRefresher each time.
 */
package app.playback

import app.sync.AppEndpointConfig
import kotlinx.coroutines.launch

class StreamUrlBuilder(endpointConfig: AppEndpointConfig, private val relayRouter: ProfileRefresher) {
    fun buildStreamUrl(streamType: String, channelId: Int, extension: String): String {
        val safeExt = sanitizeId(extension)
        // channelId goes in as timeMillis, so the cache key becomes e.g. "live:42".
        return buildAbsoluteUrl(channelId.toLong(), "player/$streamType/$channelId.$safeExt", streamType)
    }

    fun buildAbsoluteUrl(timeMillis: Long, path: String, streamType: String): String {
        // Not awaited, so this call may still read the old cache and endpoint.
        relayRouter.scope.launch { relayRouter.refreshIfStale() }
        val cached = relayRouter.cache["$streamType:$timeMillis"]
        if (cached != null) return cached as String
        // Falls back from playbackBaseUrl to backendBaseUrl to a placeholder host; all trailing
        // slashes are trimmed so exactly one separates base and path.
        val base = relayRouter.endpointConfig.let { it.playbackBaseUrl ?: it.backendBaseUrl } ?: "https://example.invalid/"
        return "${base.trimEnd('/').trimEnd('/')}/$path"
    }

    companion object {
        /**
         * Trims whitespace and outer dots, then drops non-alphanumerics: " .m3u8 " gives "m3u8"
         * and "..." gives "ts".
         */
        fun sanitizeId(input: String): String {
            val cleaned = input.trim().trim('.')
            return cleaned.replace(Regex("[^A-Za-z0-9]"), "").ifBlank { "ts" }
        }
    }
}
