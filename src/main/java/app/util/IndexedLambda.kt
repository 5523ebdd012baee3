/*
 * Reads one indexed value from a FocusTarget: kinds 0 to 3 call primaryValue and every other kind
 * calls secondaryValue, all with the stored index.
 */
package app.util

import app.focus.FocusTarget
import kotlin.jvm.internal.Lambda

internal class IndexedLambda(
    private val index: Int,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<FocusTarget, Any?> {

    override fun invoke(o: FocusTarget): Any? =
        when (kind) {
            0 -> o.primaryValue(index)
            1 -> o.primaryValue(index)
            2 -> o.primaryValue(index)
            3 -> o.primaryValue(index)
            else -> o.secondaryValue(index)
        }
}
