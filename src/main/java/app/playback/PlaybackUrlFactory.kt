package app.playback

import android.util.Log
import app.sync.AppEndpointConfig
import app.sync.XtreamCredentials
import app.ui.util.AppHelpers
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Builds playback URLs for live, movies, and series streams.
 *
 * Uses the backend player endpoint when configured, otherwise builds
 * direct stream URLs from the given credentials.
 *
 * === URL BUILDING ===
 * - [liveUrl]: Live TV stream URL
 * - [movieUrl]: Movie playback URL
 * - [seriesUrl]: Episode playback URL
 *
 * @param endpointConfig API endpoint configuration for backend mode
 * @param backendPlayerUrlBuilder Builder for backend-routed stream URLs
 */
class PlaybackUrlFactory(
    val endpointConfig: AppEndpointConfig,
    val backendPlayerUrlBuilder: StreamUrlBuilder
) {
    /**
     * Shared across calls and threads, so the host check runs at most once per factory instance.
     */
    private val warned = AtomicBoolean(false)

    fun liveUrl(credentials: XtreamCredentials?, streamId: Int, extension: String?): String? {
        return if (endpointConfig.hasBackendUrl) {
            logSameHostWarning()
            // Backend mode falls back to "ts" for live and "mp4" for movies and series. Direct
            // mode passes the extension through unchanged, including null.
            val safeExt = if (extension.isNullOrBlank()) "ts" else extension
            backendPlayerUrlBuilder.buildStreamUrl("live", streamId, safeExt)
        } else {
            // Without a backend URL and without credentials, the result is null.
            credentials?.let { AppHelpers.buildStreamUrl(it, "live", streamId, extension) }
        }
    }

    fun movieUrl(credentials: XtreamCredentials?, streamId: Int, extension: String?): String? {
        return if (endpointConfig.hasBackendUrl) {
            logSameHostWarning()
            val safeExt = if (extension.isNullOrBlank()) "mp4" else extension
            backendPlayerUrlBuilder.buildStreamUrl("movie", streamId, safeExt)
        } else {
            credentials?.let { AppHelpers.buildStreamUrl(it, "movie", streamId, extension) }
        }
    }

    fun seriesUrl(credentials: XtreamCredentials?, streamId: Int, extension: String?): String? {
        return if (endpointConfig.hasBackendUrl) {
            logSameHostWarning()
            val safeExt = if (extension.isNullOrBlank()) "mp4" else extension
            backendPlayerUrlBuilder.buildStreamUrl("series", streamId, safeExt)
        } else {
            credentials?.let { AppHelpers.buildStreamUrl(it, "series", streamId, extension) }
        }
    }

    /** Logs, at most once, a warning when the playback host equals the backend host. */
    private fun logSameHostWarning() {
        // The flag is set on the first call even when hosts differ and nothing is logged, so the
        // check never repeats.
        if (!warned.compareAndSet(false, true)) return
        val note = when {
            !endpointConfig.hasBackendUrl -> null
            endpointConfig.hostsDiffer -> null
            else -> {
                // A missing backend host is reported as "unknown" rather than omitted.
                val host = endpointConfig.backendHost ?: "unknown"
                "Playback host equals backend host (" +
                    host +
                    "). If api.media-service.example is non-CDN, stream URLs may bypass Bunny for /player traffic."
            }
        }
        // A warning is logged only when the hosts are equal; otherwise note is null.
        if (note != null) {
            Log.w("PlaybackUrlFactory", note)
        }
    }
}
