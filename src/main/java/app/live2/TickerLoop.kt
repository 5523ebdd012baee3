/*
 * Emits the current time at once, then every minute until the collector is cancelled.
 */
package app.live2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Long>.tickerLoop() {
    while (true) {
        emit(System.currentTimeMillis())
        delay(60_000L)
    }
}
