package app.playback

import app.coroutines.CoroutineLaunchers
import app.livetv.ui.MathUtils
import androidx.compose.runtime.MutableLongState
import app.util.MutableStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Waits until [expiryTime] and then clears [message] and the expiry time,
 * unless the expiry time was moved further out in the meantime.
 */
internal class MessageExpiryTask(
    private val expiryTime: MutableLongState,
    private val message: MutableStateHolder<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val expiresAt = expiryTime.value
        if (expiresAt > 0L && message.value != null) {
            // The remaining time is clamped to 0, so an expiry already in the past clears the
            // message without waiting.
            val remaining = MathUtils.maxLong(expiresAt - System.currentTimeMillis(), 0)
            if (remaining > 0L) {
                CoroutineLaunchers.delay(remaining)
            }
            val now = System.currentTimeMillis()
            // This compares against the current expiry, not expiresAt, so an expiry pushed later
            // during the wait keeps the message.
            if (now >= expiryTime.value) {
                message.value = null
                PlayerUi.setLongState(expiryTime, 0L)
            }
        }
    }
}
