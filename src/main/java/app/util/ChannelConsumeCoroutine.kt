/*
 * Reacts to each Unit signal on the channel by advancing the global snapshot only when its
 * modified set exists and is non-empty, so empty or null sets cause no advance.
 */
package app.util

import app.snapshot.SnapshotRegistry
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ReceiveChannel

// Drains the channel; for each element clears the pending flag and advances the
// global state when it has modifications. The channel is cancelled when done.
internal suspend fun consumeChannel(
    channel: ReceiveChannel<Unit>,
) {
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            val flag: AtomicBoolean = ConsumeFlags.flag
            flag.set(false)
            var consumed = false
            // The lock is held only while reading the modified set; advanceGlobal runs after it is
            // released.
            synchronized(SnapshotRegistry.lock) {
                val set = SnapshotRegistry.currentGlobal.modified
                if (set != null) {
                    val changed = set.isNotEmpty()
                    if (changed) {
                        consumed = true
                    }
                }
            }
            if (consumed) {
                SnapshotRegistry.advanceGlobal()
            }
        }
        channel.cancel(null)
    } catch (e: Throwable) {
        // A CancellationException cancels the channel as it is; any other failure is wrapped with
        // the original as cause, and the original is rethrown after cancelling.
        val cancel = if (e is CancellationException) {
            e
        } else {
            CancellationException("Channel was consumed, consumer had failed")
                .apply { initCause(e) }
        }
        channel.cancel(cancel)
        throw e
    }
}
