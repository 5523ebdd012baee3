package app.vod

import androidx.compose.runtime.Composer
import common.MessageViews
import ui.LoadingPlaceholders

/**
 * The movie grid's full-width rows: [placeholderItem] while the first page loads, [emptyMoviesItem]
 * when a category has no movies.
 */
class VodListItems(private val kind: Int) : Function3<C.n_2, Composer, Int, Unit> {
    override fun invoke(item: C.n_2, composer: Composer, flags: Int) {
        when (kind) {
            0 -> if (flags and 0x11 == 0x10 && composer.skipping) composer.skipToGroupEnd() else LoadingPlaceholders.placeholderRow(7, 144, 210, composer, 438)
            else -> if (flags and 0x11 == 0x10 && composer.skipping) composer.skipToGroupEnd() else MessageViews.showMessage("No movies in this category. Pick another or refresh.", composer, 6)
        }
    }

    companion object {
        @JvmField
        val placeholderItem: VodListItems = VodListItems(0)
        @JvmField
        val emptyMoviesItem: VodListItems = VodListItems(1)
    }
}
