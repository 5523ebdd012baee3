/*
 * Fills a lazy row scope with itemCount entries, uses each index as its content type, and draws
 * them with ItemListLambda given the width and spacing.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope

class ItemRowContent(
    private val itemWidth: Float,
    private val itemSpacing: Float,
    private val itemCount: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // An itemCount of zero or less gives an empty list and no items.
        val indexes = (0 until itemCount).toCollection(ArrayList())
        lazyRow.items(
            count = indexes.size,
            contentType = { index -> indexes[index] },
            itemContent = ItemListLambda(indexes, itemWidth, itemSpacing),
        )
    }
}
