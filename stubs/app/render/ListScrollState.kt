// Stand-in for Compose foundation's LazyListState under the lowered name app.render.ListScrollState
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package app.render

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement

interface ListScrollState {
    var pendingScroll: Float
    var dragStarted: Boolean
    val layoutInfoState: State<Any?>
    val lookaheadOccurred: Boolean
    var approachLayout: ListLayoutInfo?
    val invalidator: MutableState<Unit>
    val remeasurement: Remeasurement?
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
    fun applyLayout(result: ListLayoutInfo, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)
    fun onScrolled(distance: Float, result: ListLayoutInfo)
    fun currentLayout(): ListLayoutInfo
}
