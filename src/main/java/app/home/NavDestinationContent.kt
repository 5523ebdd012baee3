/*
 * Renders a navigation destination inside animated content. Variant 0 shows ActionScreen.Content,
 * and any other variant shows SeriesUiHelper.Content. Each branch builds two NavigateAction
 * callbacks from the navigator and the AppViewModel and remembers each in the composition. The
 * first callback goes to DbUtil.ActionHandler with false, and the second goes to the screen.
 */
package app.home

import W1.D_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.episodes.ui.SeriesUiHelper
import app.ui.ActionScreen
import app.ui.util.DbUtil

class NavDestinationContent(
    val navigator: D_2,
    val callback: AppViewModel,
    val variant: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (this.variant) {
            0 -> {
                // Each remembered callback has its own replaceable group with a distinct key, so
                // one callback's slot is never read back as another's.
                composer.startReplaceableGroup(-96913647)
                // The non-short-circuit or makes both changed calls run on every pass. With ||, a
                // reported change in navigator would skip the callback check and shift the
                // composer's slot order.
                val invalid = composer.changed(this.navigator) or composer.changed(this.callback)
                var remembered: Any? = composer.rememberedValue()
                // The NavigateAction is rebuilt only on first composition or when navigator or
                // callback changed, so the handler otherwise receives the same cached instance.
                if (invalid || remembered === Composer.Empty) {
                    // The third argument differs for each callback: 10 and 11 in this branch, 14
                    // and 15 in the other.
                    remembered = NavigateAction(this.navigator, this.callback, 10)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                // The cast holds because this group's slot only ever receives the NavigateAction
                // stored just above.
                DbUtil.ActionHandler(false, remembered as () -> Unit, composer, 0)
                composer.startReplaceableGroup(-96911023)
                val invalid2 = composer.changed(this.navigator) or composer.changed(this.callback)
                var remembered2: Any? = composer.rememberedValue()
                if (invalid2 || remembered2 === Composer.Empty) {
                    remembered2 = NavigateAction(this.navigator, this.callback, 11)
                    composer.updateRememberedValue(remembered2)
                }
                composer.endReplaceableGroup()
                ActionScreen.Content(remembered2 as () -> Unit, composer, 0)
            }
            else -> {
                // This branch repeats the same two-group pattern. Its second callback goes to
                // SeriesUiHelper.Content together with null.
                composer.startReplaceableGroup(-96861615)
                val invalid3 = composer.changed(this.navigator) or composer.changed(this.callback)
                var remembered3: Any? = composer.rememberedValue()
                if (invalid3 || remembered3 === Composer.Empty) {
                    remembered3 = NavigateAction(this.navigator, this.callback, 14)
                    composer.updateRememberedValue(remembered3)
                }
                composer.endReplaceableGroup()
                DbUtil.ActionHandler(false, remembered3 as () -> Unit, composer, 0)
                composer.startReplaceableGroup(-96859663)
                val invalid4 = composer.changed(this.navigator) or composer.changed(this.callback)
                var remembered4: Any? = composer.rememberedValue()
                if (invalid4 || remembered4 === Composer.Empty) {
                    remembered4 = NavigateAction(this.navigator, this.callback, 15)
                    composer.updateRememberedValue(remembered4)
                }
                composer.endReplaceableGroup()
                SeriesUiHelper.Content(remembered4 as () -> Unit, null, composer, 0)
            }
        }
    }
}
