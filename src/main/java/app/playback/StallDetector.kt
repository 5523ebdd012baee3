/*
 * Runs once per launch: with recovery on and a stall start recorded, it sleeps for
 * config.stallTimeoutMs, then rechecks the player; only a player still buffering with
 * playWhenReady set, stalled at least the timeout, triggers PlayerUi.scheduleReconnect, and a
 * refused reconnect sets hasError and an error message.
 */
package app.playback

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.coroutines.CoroutineLaunchers
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import app.util.MutableStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * After the configured stall timeout, checks whether the player is still buffering
 * since [stallStartTime]; if so, attempts a reconnect and shows an error if it is refused.
 */
internal class StallDetector(
    private val recoveryEnabled: Boolean,
    private val config: ReconnectPolicy,
    private val player: ExoPlayer?,
    private val stallStartTime: MutableLongState,
    private val lastErrorTime: MutableLongState,
    private val bufferCount: MutableIntState,
    private val retryCount: MutableIntState,
    private val stallTimer: MutableLongState,
    private val statusMessage: MutableStateHolder<String?>,
    private val messageExpiry: MutableLongState,
    private val hasError: MutableStateHolder<Boolean>,
    private val errorMessage: MutableStateHolder<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!recoveryEnabled) return
        // No recorded start time means no stall is underway, so no wait begins.
        if (stallStartTime.value <= 0L) return
        CoroutineLaunchers.delay(config.stallTimeoutMs)
        val h = player ?: return
        if (h.playbackState == Player.STATE_BUFFERING && h.playWhenReady) {
            // Rechecked after the delay because the start time may have been reset to 0 or moved
            // later; with a 10000 ms timeout, a start moved 4000 ms into the wait leaves 6000 ms
            // elapsed, so nothing happens.
            if (stallStartTime.value > 0L && (System.currentTimeMillis() - stallStartTime.value) >= config.stallTimeoutMs) {
                // stallStartTime fills the slot PlaybackListener fills with bufferingStartTime.
                if (!PlayerUi.scheduleReconnect(
                        config,
                        lastErrorTime,
                        bufferCount,
                        retryCount,
                        stallTimer,
                        statusMessage,
                        messageExpiry,
                        stallStartTime,
                        "Stream stalled"
                    )
                ) {
                    hasError.value = true
                    errorMessage.value = "Stream stalled repeatedly. Press Retry."
                }
            }
        }
    }
}
