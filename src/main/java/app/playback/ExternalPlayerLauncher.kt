/*
 * Decides whether a stream opens in a separately installed player or in the built-in
 * PlaybackActivity. It reads the configured package once from the settings flow. The backend host
 * list on the activity's PlaybackLauncher keeps backend-served URLs internal. Any other URL gets
 * an ACTION_VIEW intent whose MIME type is guessed from the URL suffix. If that intent resolves to
 * no activity or startActivity throws, a PlaybackActivity intent carrying the same playback extras
 * is started instead.
 */
package app.playback

import android.content.Intent
import android.net.Uri
import androidx.media3.common.MimeTypes
import com.xtreamiptv.playback.PlaybackActivity
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Locale

class ExternalPlayerLauncher(
    private val activity: PlaybackActivity,
    private val url: String,
    private val contentType: String,
    private val contentId: Int,
    private val title: String,
    private val subtitle: String,
    private val startPositionMs: Long,
    private val artworkUrl: String?,
) {
    /**
     * Does nothing when no external player is configured. Otherwise launches the configured
     * external player, or the built-in [PlaybackActivity] when the stream comes from a backend
     * host or the external player cannot be started, and then finishes the activity.
     */
    suspend fun launch() {
        // first() takes only the current settings snapshot, suspending until the flow emits once.
        val settings = activity.settingsRepository.settingsFlow.first()
        val configuredPlayer = settings.externalPlayerPackage
        if (configuredPlayer.isBlank() || configuredPlayer == "") return

        val playbackLauncher = activity.playbackLauncher
        val externalPkg = configuredPlayer.trim()
        val checkedPkg = externalPkg.trim()

        val shouldLaunchExternal = if (!checkedPkg.isBlank() && checkedPkg != "") {
            // Streams served by the backend's own hosts stay in the built-in player
            val host = url.toHttpUrlOrNull()?.host
            // A URL that okhttp cannot parse as http or https has a null host and goes external.
            // Otherwise Locale.ROOT lowercasing keeps the host match independent of the device
            // locale.
            if (host != null) {
                val lowerHost = host.lowercase(Locale.ROOT)
                !playbackLauncher.endpointConfig.backendHosts.contains(lowerHost)
            } else {
                true
            }
        } else {
            false
        }

        var externalLaunched = false
        if (shouldLaunchExternal) {
            val extIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    Uri.parse(url),
                    when {
                        url.lowercase(Locale.ROOT).endsWith(".m3u8") -> MimeTypes.APPLICATION_M3U8
                        url.lowercase(Locale.ROOT).endsWith(".mpd") -> MimeTypes.APPLICATION_MPD
                        url.lowercase(Locale.ROOT).endsWith(".mp4") -> MimeTypes.VIDEO_MP4
                        url.lowercase(Locale.ROOT).endsWith(".mkv") -> MimeTypes.VIDEO_MATROSKA
                        url.lowercase(Locale.ROOT).endsWith(".ts") || contentType == "live" -> MimeTypes.VIDEO_MP2T
                        else -> "video/*"
                    }
                )
                // The value system_chooser leaves the package unset so the system picks among
                // matching handlers; any other value pins the intent to that package.
                if (externalPkg != "system_chooser") setPackage(externalPkg)
                putExtra("title", title)
                putExtra("secure_uri", false)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A null from resolveActivity means no installed activity accepts this data and type,
            // so the built-in player takes over.
            if (extIntent.resolveActivity(activity.packageManager) != null) {
                val launched = runCatching { activity.startActivity(extIntent) }.isSuccess
                if (launched) {
                    externalLaunched = true
                }
            }
        }

        // The fallback passes skip_external set to true along with every field this launcher was
        // given.
        if (!externalLaunched) {
            val intent = Intent(activity, PlaybackActivity::class.java)
                .putExtra("url", url)
                .putExtra("content_type", contentType)
                .putExtra("content_id", contentId)
                .putExtra("start_position_ms", startPositionMs)
                .putExtra("title", title)
                .putExtra("subtitle", subtitle)
                .putExtra("artwork_url", artworkUrl)
                .putExtra("skip_external", true)
            activity.startActivity(intent)
        }
        activity.finish()
    }
}
