// Stand-in for the Compose UI host view (AndroidComposeView) whose hover-event repost
// app.util.TouchRepostTask (library code R8 merged into the app) runs, under the name
// app.util.RepostView: the last motion event, its time, the repost runnable and the repost itself.
package app.util

import android.content.Context
import android.view.MotionEvent
import android.view.View

open class RepostView(context: Context) : View(context) {
    @JvmField
    var lastEvent: MotionEvent? = null

    @JvmField
    var lastEventTime: Long = 0L

    @JvmField
    val repostRunnable: Runnable = Runnable { repost(this) }

    companion object {
        /** Sends the last event again; the stand-in has no pointer input to send it to. */
        @JvmStatic
        fun repost(owner: RepostView): Any? = Unit
    }
}
