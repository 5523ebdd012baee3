// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState under the lowered name C.D_2:
// holds the real state; i(index) scrolls the grid to that item (animateScrollToItem).
package C

import androidx.compose.foundation.lazy.grid.LazyGridState

class D_2(val real: LazyGridState) {
    suspend fun i(index: Int) = real.animateScrollToItem(index)
}
