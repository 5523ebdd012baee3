/*
 * Composes the player screen for one PlaybackActivity. It feeds the screen settings, overlay
 * program titles and, for live playback, the channel currently held in the view model's
 * now-playing state. Position updates from the screen go to PositionChangeHandler. For on-demand
 * items they are also saved as a LastPlayedItem through playerStateHolder on the activity's
 * lifecycle scope. Channel zapping is enabled only when isLive.
 */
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
    private val url: String,
    private val title: String,
    private val subtitle: String,
    private val startPositionMs: Long,
    private val contentType: String,
    private val contentId: Int,
) {
    @Composable
    operator fun invoke() {
        val settingsFlow = activity.settingsRepository.settingsFlow
        // AppSettings() is used until the flow first emits, so hardwareDecoding starts from its
        // default.
        val settings by settingsFlow.collectAsState(AppSettings())
        val overlayState by activity.getPlaybackViewModel().uiState.collectAsState()
        val liveState = activity.getPlaybackViewModel().nowPlayingState.collectAsState()

        // Live streams always start at 0; a stored start position applies only to on-demand
        // content.
        val startMs = if (isLive) 0L else startPositionMs

        // Keyed on activity so the lambda keeps its identity across recompositions. Channel up and
        // down zap through the channel list (NavigationAction 0 and 1); back leaves the activity.
        val onNextChannel = remember(activity) {
            {
                NavigationAction(activity, 0).invoke()
                Unit
            }
        }
        val onPreviousChannel = remember(activity) {
            {
                NavigationAction(activity, 1).invoke()
                Unit
            }
        }
        // liveState is the State holder itself, so the lambda reads its current value on each call
        // and uses the latest channel without being rebuilt.
        val onPositionChanged = remember(isLive, liveState, contentId, activity, contentType) {
            { pos: Long ->
                // Stores the position where its content type keeps it (recents, resume, episode).
                PositionChangeHandler(isLive, contentId, activity, contentType, Z.Y_2(liveState)).invoke(pos)
                val live = liveState.value as? LivePlaybackState
                // Only on-demand items with a positive id are saved. Each update launches its own
                // coroutine, which is cancelled once the activity's lifecycle is destroyed.
                if (!isLive && contentId > 0) {
                    val item = LastPlayedItem(
                        contentId = contentId,
                        startPositionMs = pos,
                        title = live?.name ?: title,
                        subtitle = live?.subtitle ?: subtitle,
                        artworkUrl = null,
                        url = live?.url ?: url,
                        contentType = contentType,
                    )
                    activity.lifecycleScope.launch {
                        activity.playerStateHolder.save(item)
                    }
                }
            }
        }

        // In live mode url and title follow the current channel and fall back to the constructor
        // values until a LivePlaybackState is present. The subtitle then matches
        // LivePlaybackState.subtitle.
        PlayerUi.PlayerScreen(
            url = if (isLive) (liveState.value as? LivePlaybackState)?.url ?: url else url,
            startPositionMs = startMs,
            controller = activity.playbackServices,
            hardwareDecoding = settings.preferHardwareDecoder,
            title = if (isLive) (liveState.value as? LivePlaybackState)?.name ?: title else title,
            subtitle = if (isLive && liveState.value is LivePlaybackState) "Live channel" else subtitle,
            epgProgram = overlayState.now?.title,
            epgDetails = overlayState.next?.title,
            epgTimestampMs = overlayState.next?.startEpochMillis,
            isLive = isLive,
            streamType = contentType,
            canZap = isLive,
            onNextChannel = onNextChannel,
            onPreviousChannel = onPreviousChannel,
            onPositionUpdate = onPositionChanged,
        )
    }
}
