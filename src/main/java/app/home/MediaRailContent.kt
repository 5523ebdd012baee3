/*
 * Fills a lazy list from the current HomeDashboardState. invoke picks one list by variant, caps
 * it, and registers that many items. The key, content-type and content factories are all bound to
 * that same capped list, so index i means the same entry in each. Nothing is kept between calls,
 * so every invocation rereads the state.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.rail.ItemContentType
import app.ui.rail.ItemKey
import app.sync2.SelectorLambda

/**
 * Fills one home rail. Variant 0 is recent channels, 1 movie favorites, 2 show favorites, and any
 * other value live favorites. A click hands the clicked item to onItemClick.
 */
class MediaRailContent(
    val homeState: State<HomeDashboardState>,
    val onItemClick: (Any?) -> Unit,
    val variant: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (this.variant) {
            0 -> {
                // homeState.value is read when the list builder runs, and take(15) keeps the first
                // 15 entries. A list of 40 shows 15, a list of 3 shows 3, and an empty list adds
                // no items.
                val items = this.homeState.value.recentChannels.take(15)
                // The item count and all three factories use the same capped list, so a key or
                // content type is never asked for an index past its end. Each rail passes its own
                // set of numbers to the factories.
                scope.items(items.size, ItemKey(SelectorLambda(13), 9, items), ItemContentType(10, items), h0.f_2(802480018, MediaListItems(items, this.onItemClick, 0), true) as @Composable LazyItemScope.(Int) -> Unit)
            }

            1 -> {
                val items = this.homeState.value.movieFavorites.take(15)
                scope.items(items.size, ItemKey(SelectorLambda(14), 10, items), ItemContentType(11, items), h0.f_2(802480018, MediaListItems(items, this.onItemClick, 1), true) as @Composable LazyItemScope.(Int) -> Unit)
            }

            2 -> {
                val items = this.homeState.value.showFavorites.take(15)
                scope.items(items.size, ItemKey(SelectorLambda(12), 11, items), ItemContentType(12, items), h0.f_2(802480018, MediaListItems(items, this.onItemClick, 2), true) as @Composable LazyItemScope.(Int) -> Unit)
            }

            else -> {
                // Every variant other than 0, 1 and 2 lands here, and MediaListItems always gets 3
                // whatever the variant value was.
                val items = this.homeState.value.liveFavorites.take(15)
                scope.items(items.size, ItemKey(SelectorLambda(11), 12, items), ItemContentType(13, items), h0.f_2(802480018, MediaListItems(items, this.onItemClick, 3), true) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}
