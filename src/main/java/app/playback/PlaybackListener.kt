package app.playback

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import app.util.MutableStateHolder
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableIntState

/**
 * Listens for ExoPlayer state changes and handles error recovery.
 *
 * === PURPOSE ===
 * Responds to playback state transitions (ready, buffering, ended, error) and
 * triggers automatic reconnection when streams fail.
 *
 * === RECOVERY STRATEGY ===
 * - STATE_READY: Clear buffering start time and error time, reset buffer counter,
 *   briefly show "Playback recovered" if the counter was set
 * - STATE_BUFFERING: Record when buffering started, show a buffering message
 * - STATE_ENDED: Attempt reconnect; show an error if it is refused
 * - PlaybackException: Attempt reconnect; otherwise show the error code name
 *
 * @param recoveryEnabled Whether to attempt stream recovery on errors
 * @param config Recovery timing configuration
 */
internal class PlaybackListener(
    private val recoveryEnabled: Boolean,
    private val config: ReconnectPolicy,
    private val lastErrorTime: MutableLongState,
    private val bufferCount: MutableIntState,
    private val retryCount: MutableIntState,
    private val stallTimer: MutableLongState,
    private val statusMessage: MutableStateHolder<String?>,
    private val messageExpiry: MutableLongState,
    private val bufferingStartTime: MutableLongState,
    private val hasError: MutableStateHolder<Boolean>,
    private val errorMessage: MutableStateHolder<String?>,
    private val player: ExoPlayer,
    private val videoSize: MutableStateHolder<VideoSize?>
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when {
            // READY also requires playWhenReady, so a paused player reaching READY leaves the
            // buffering start time and the status message as they were.
            playbackState == Player.STATE_READY && recoveryEnabled && player.playWhenReady -> {
                bufferingStartTime.value = 0L
                // bufferCount is read here before it is zeroed below. Reading it after the reset
                // would mean the recovery message never shows.
                if (bufferCount.value > 0) {
                    statusMessage.value = "Playback recovered"
                    // The recovery notice expires after 3 seconds. An expiry of 0 is skipped by
                    // MessageExpiryTask, so those messages stay until replaced.
                    PlayerUi.setLongState(messageExpiry, System.currentTimeMillis() + 3000L)
                } else {
                    statusMessage.value = null
                    PlayerUi.setLongState(messageExpiry, 0L)
                }
                lastErrorTime.value = 0L
                bufferCount.value = 0
            }
            playbackState == Player.STATE_BUFFERING && recoveryEnabled && player.playWhenReady -> {
                // Only the first buffering event sets the start time, so repeated BUFFERING
                // callbacks keep the original start.
                if (bufferingStartTime.value == 0L) bufferingStartTime.value = System.currentTimeMillis()
                // An existing message, such as a reconnect notice, is not overwritten by the
                // buffering text.
                if (statusMessage.value == null) {
                    statusMessage.value = "Buffering..."
                    PlayerUi.setLongState(messageExpiry, 0L)
                }
            }
            // Unlike READY and BUFFERING, ENDED triggers a reconnect even when playWhenReady is
            // false.
            playbackState == Player.STATE_ENDED && recoveryEnabled -> {
                if (!PlayerUi.scheduleReconnect(
                        config,
                        lastErrorTime,
                        bufferCount,
                        retryCount,
                        stallTimer,
                        statusMessage,
                        messageExpiry,
                        bufferingStartTime,
                        "Stream ended"
                    )
                ) {
                    // A refused reconnect leaves the player in the error state until the user
                    // retries.
                    hasError.value = true
                    errorMessage.value = "Stream stopped repeatedly. Press Retry."
                }
            }
        }
    }

    override fun onPlayerError(errorValue: PlaybackException) {
        // With recovery disabled, short-circuiting skips tryReconnect and goes straight to the
        // error.
        if (recoveryEnabled && PlayerUi.scheduleReconnect(
                config,
                lastErrorTime,
                bufferCount,
                retryCount,
                stallTimer,
                statusMessage,
                messageExpiry,
                bufferingStartTime,
                "Stream interrupted"
            )
        ) {
            return
        }
        hasError.value = true
        val errorCodeName = errorValue.errorCodeName
        // A blank code name falls back to a generic text, so the error message is never empty.
        errorMessage.value = if (errorCodeName.isBlank()) "Playback failed" else errorCodeName
    }

    override fun onVideoSizeChanged(size: VideoSize) {
        videoSize.value = size
    }
}
