/*
 * Adds one to a Compose int state every interval, starting after one full delay, until its
 * coroutine is cancelled.
 */
package app.home

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class CounterTickJob(
    private val intervalMillis: Long,
    private val counter: MutableIntState,
) {
    suspend fun run() {
        delay(intervalMillis)
        while (true) {
            counter.intValue = counter.intValue + 1
            delay(intervalMillis)
        }
    }
}
