package app.playback

import app.coroutines.CoroutineLaunchers
import app.flow.ValueCollector

/**
 * Emits the current time to [tickReceiver] every 30 seconds, indefinitely.
 */
internal class PeriodicTickTask(private val tickReceiver: ValueCollector<Long>) {
    suspend fun run() {
        while (true) {
            // The first tick is emitted immediately; later ticks follow every 30 seconds.
            val now = System.currentTimeMillis()
            tickReceiver.emit(now)
            CoroutineLaunchers.delay(30000)
        }
    }
}
