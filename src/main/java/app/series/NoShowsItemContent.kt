/*
 * Composable content bodies selected by kind. Kinds 0 and 2 draw placeholder rows with different
 * arguments, and kind 1 and every other kind show the same no-shows message. Each branch first
 * checks the flags and the composer, and skips to the group end instead of drawing.
 */
package app.series

import androidx.compose.runtime.Composer
import common.MessageViews
import ui.LoadingPlaceholders

internal class NoShowsItemContent(
    private val kind: Int,
) : Function3<C.n_2, Composer, Int, Unit> {

    override fun invoke(item: C.n_2, composer: Composer, flags: Int) {
        when (kind) {
            // Drawing is skipped only when flags masked with 0x11 equal 0x10 and the composer is
            // already skipping. In every other case the row is composed.
            0 -> if (flags and 0x11 == 0x10 && composer.skipping) composer.skipToGroupEnd() else LoadingPlaceholders.placeholderRow(4, 148, 222, composer, 438)
            1 -> if (flags and 0x11 == 0x10 && composer.skipping) composer.skipToGroupEnd() else MessageViews.showMessage("No TV shows in this category. Pick another or refresh.", composer, 6)
            2 -> if (flags and 0x11 == 0x10 && composer.skipping) composer.skipToGroupEnd() else LoadingPlaceholders.placeholderRow(7, 144, 210, composer, 438)
            else -> if (flags and 0x11 == 0x10 && composer.skipping) composer.skipToGroupEnd() else MessageViews.showMessage("No TV shows in this category. Pick another or refresh.", composer, 6)
        }
    }

    /**
     * These are shared instances, one per kind. Kind 3 falls into the else branch, so
     * NO_SHOWS_FALLBACK behaves the same as NO_SHOWS_MESSAGE.
     */
    companion object {
        @JvmField
        val NO_SHOWS_PRIMARY: NoShowsItemContent = NoShowsItemContent(0)
        @JvmField
        val NO_SHOWS_MESSAGE: NoShowsItemContent = NoShowsItemContent(1)
        @JvmField
        val NO_SHOWS_SECONDARY: NoShowsItemContent = NoShowsItemContent(2)
        @JvmField
        val NO_SHOWS_FALLBACK: NoShowsItemContent = NoShowsItemContent(3)
    }
}
