/*
 * Polls the wall-clock deadline in pauseAt once per second; once it passes, the player is paused
 * and pauseAt and countdownState are zeroed, so running this task again exits at once.
 */
package app.playback

import androidx.media3.exoplayer.ExoPlayer
import app.livetv.ui.MathUtils
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import app.coroutines.CoroutineLaunchers
import kotlinx.coroutines.CoroutineScope

/**
 * Counts down to [pauseAt] once per second, publishing the remaining time,
 * then pauses the player and resets the timer state.
 */
internal class AutoPauseTask(
    private val player: ExoPlayer?,
    private val pauseAt: MutableLongState,
    private val remainingTime: MutableLongState,
    private val countdownState: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Zero or negative means no timer is set, so the shown time is cleared and the loop is
        // skipped.
        if (pauseAt.value <= 0L) {
            remainingTime.value = 0L
            return
        }
        while (true) {
            val remaining = pauseAt.value - System.currentTimeMillis()
            // Clamped, so 250 ms late shows 0.
            remainingTime.value = MathUtils.maxLong(remaining, 0L)
            if (remaining <= 0L) {
                player?.pause()
                pauseAt.value = 0L
                countdownState.value = 0
                return
            }
            CoroutineLaunchers.delay(1000)
        }
    }
}
