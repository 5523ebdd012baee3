// Stand-in for Compose foundation's text selection gesture handler under the lowered name pointer.SelectionGestureHandler
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package pointer

import selection.SelectionAdjustments

interface SelectionGestureHandler {
    val owner: Any?
    fun select(value: Any?, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustments)
}
