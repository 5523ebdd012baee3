package app.epg

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import t.N0_2

/**
 * The guide's scroll effect: scrolls the timeline to half an hour before now, or to the window's
 * start when now lies before it, never past the window's end.
 */
class ScrollToNow(
    private val windowStart: Long,
    private val windowMinutes: Double,
    private val now: Long,
    private val density: k1.c_2,
    private val scrollState: N0_2,
    @Suppress("unused") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        val minutes = ((now - windowStart) / 60_000.0 - 30.0).coerceIn(0.0, windowMinutes.coerceAtLeast(0.0))
        scrollState.real.scrollTo(density.L(minutes.toFloat() * minuteWidth))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
