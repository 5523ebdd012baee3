/*
 * Acts only while pendingCount is positive; after the optional wait it clears the status message
 * and adds one to retryCount, and each run adds exactly one.
 */
package app.playback

import app.coroutines.CoroutineLaunchers
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import app.util.MutableStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * If [pendingCount] is positive, waits [delayMs] (when positive), then clears
 * the status message and increments [retryCount].
 */
internal class BufferWaitTask(
    private val pendingCount: MutableIntState,
    private val delayMs: MutableLongState,
    private val statusMessage: MutableStateHolder<String?>,
    private val retryCount: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pendingCount.value <= 0) return
        // A zero or negative delay skips the wait, so the message clears at once; delayMs is read
        // again for the wait itself.
        if (delayMs.value > 0) {
            CoroutineLaunchers.delay(delayMs.value)
        }
        statusMessage.value = null
        retryCount.value += 1
    }
}
