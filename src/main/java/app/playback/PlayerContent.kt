package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import app.settings.AppSettings
import com.xtreamiptv.playback.PlaybackActivity
import kotlinx.coroutines.launch

class PlayerContent(
    private val activity: PlaybackActivity,
    private val isLive: Boolean,
    private val fallbackTitle: String,
    private val fallbackSubtitle: String,
    private val contentType: String,
    private val startPositionMs: Long,
    private val title: String,
    private val contentId: Int,
) {
    @Composable
    operator fun invoke() {
        val settingsFlow = activity.settingsRepository.settingsFlow
        val settings by settingsFlow.collectAsState(AppSettings())
        val overlayState by activity.getPlaybackViewModel().overlayState.collectAsState()
        val liveState = activity.getPlaybackViewModel().liveState.collectAsState()

        // Live streams always start at 0; any stored resume position is ignored.
        val startMs = if (isLive) 0L else startPositionMs

        // Keyed on activity so the lambda keeps its identity across recompositions.
        val onBack = remember(activity) {
            {
                activity.finish()
            }
        }
        val onClose = remember(activity) {
            {
                activity.finish()
            }
        }
        // Holds the State object rather than its value, so each call reads the current live state.
        val onPositionChanged = remember(isLive, liveState, contentId, activity, title) {
            { pos: Long ->
                val live = liveState.value as? LivePlaybackState
                // Only non-live content with a positive contentId is saved; a zero or negative id
                // never is.
                if (!isLive && contentId > 0) {
                    // Each report builds a new item with a fresh timestamp.
                    val item = LastPlayedItem(
                        contentId = contentId,
                        startPositionMs = pos,
                        title = live?.name ?: fallbackSubtitle,
                        subtitle = live?.subtitle ?: contentType,
                        artworkUrl = null,
                        url = live?.url ?: fallbackTitle,
                        contentType = contentType,
                    )
                    // Saves run in lifecycleScope, so any still pending are cancelled when the
                    // activity is destroyed.
                    activity.lifecycleScope.launch {
                        activity.lastPlayedStore.save(item)
                    }
                }
            }
        }

        // For live, url and title follow the current LivePlaybackState and use the fallbacks while
        // it is absent; autoPlay is on only for live.
        VideoPlayer(
            url = if (isLive) (liveState.value as? LivePlaybackState)?.url ?: fallbackTitle else fallbackTitle,
            startPositionMs = startMs,
            player = activity.playerController,
            showArtwork = settings.showContentArtwork,
            title = if (isLive) (liveState.value as? LivePlaybackState)?.name ?: fallbackSubtitle else fallbackSubtitle,
            subtitle = if (isLive && liveState.value is LivePlaybackState) "Live channel" else contentType,
            nowTitle = overlayState.now?.title,
            nextTitle = overlayState.next?.title,
            nextStartMs = overlayState.next?.startMs,
            isLive = isLive,
            contentType = title,
            autoPlay = isLive,
            onBack = onBack,
            onClose = onClose,
            onPositionChanged = onPositionChanged,
        )
    }
}
