// Stand-ins for Compose foundation's lazy-list internals that app.render.LazyItemProvider and
// app.render.TypefaceLambda and SwitchLambda (library code R8 merged into the app) name in this package: the list's
// state (its pinned items), its interval content (keys, content types), an item's scope, and the
// composable lambdas of an item and of its restart. Nothing of the app makes them.
package app.render

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement

/** LazyListState: the pinned items the provider reads, and what the scroll delta of app.render.SwitchLambda kind 2 uses. */
abstract class ListScrollState(@JvmField val pinnedItems: Any?) {
    abstract var pendingScroll: Float
    abstract var dragStarted: Boolean
    abstract val layoutInfoState: State<Any?>
    abstract val lookaheadOccurred: Boolean
    abstract var approachLayout: ListLayoutInfo?
    abstract val invalidator: MutableState<Unit>
    abstract val remeasurement: Remeasurement?
    abstract fun canScrollForward(): Boolean
    abstract fun canScrollBackward(): Boolean
    abstract fun applyLayout(result: ListLayoutInfo, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)
    abstract fun onScrolled(distance: Float, result: ListLayoutInfo)
    abstract fun currentLayout(): ListLayoutInfo
}

/** LazyListIntervalContent: the intervals and each index's key and content type. */
interface ListIntervalContent {
    fun intervals(): List<*>

    fun keyOf(index: Int): Any?

    fun contentTypeOf(index: Int): Any?
}

/** LazyItemScope. */
interface ItemScope

/** An item's content lambda (index, kind, provider). */
class ItemContentLambda(@JvmField val index: Int, @JvmField val kind: Int, @JvmField val provider: Any?)

/** An item's restart lambda (provider, index, key, changed, kind). */
class ItemRestartLambda(
    @JvmField val provider: Any?,
    @JvmField val index: Int,
    @JvmField val key: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
)
