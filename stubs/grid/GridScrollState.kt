// Stand-in for Compose foundation's LazyGridState under the lowered name grid.GridScrollState
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package grid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement

interface GridScrollState {
    var pendingScroll: Float
    val layoutInfoState: State<Any?>
    val lookaheadOccurred: Boolean
    var approachLayout: GridLayoutInfo?
    val invalidator: MutableState<Unit>
    val remeasurement: Remeasurement?
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
    fun applyLayout(result: GridLayoutInfo, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)
    fun onScrolled(distance: Float, result: GridLayoutInfo)
    fun currentLayout(): GridLayoutInfo
}
