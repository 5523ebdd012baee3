// Stand-in for the Compose runtime's pending-apply flag that app.util.ChannelConsumeCoroutine
// (library code R8 merged into the app) clears, under the name app.util.ConsumeFlags.
package app.util

import java.util.concurrent.atomic.AtomicBoolean

object ConsumeFlags {
    @JvmField
    val flag = AtomicBoolean(false)
}
