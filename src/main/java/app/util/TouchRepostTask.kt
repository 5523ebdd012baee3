/*
 * Picks a task by kind: kind 0 may post the owner's repost runnable and returns Unit, while other
 * kinds return RepostView.repost(owner).
 */
package app.util

import android.os.SystemClock
import kotlin.jvm.internal.Lambda

internal class TouchRepostTask(
    private val owner: RepostView,
    private val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val view = owner
                val event = view.lastEvent
                // Posting happens only for a last event with masked action 7 or 9, after stamping
                // the current uptime.
                if (event != null) {
                    val actionMasked = event.actionMasked
                    if (actionMasked == 7 || actionMasked == 9) {
                        view.lastEventTime = SystemClock.uptimeMillis()
                        view.post(view.repostRunnable)
                    }
                }
                kotlin.Unit
            }

            else -> RepostView.repost(owner)
        }
}
