/*
 * Draws the screen for one navigation destination and connects that screen's callbacks to
 * navigation actions. NavHost calls invoke with the animation scope, the back-stack entry and the
 * composer, and invoke runs Content inside that composition. Content picks a screen by the fixed
 * index. Each branch remembers a NavigateAction for a back handler, then passes the screen more
 * remembered NavigateAction, RouteNavigateAction and sometimes SelectionNavCallback or
 * SeriesDetailAction objects, all built from the shared navigator, navController and selection.
 * Replacing one of those shared values rebuilds only the callbacks whose remember keys include it.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.activity.compose.BackHandler
import W1.D_2
import app.catchup.CatchupScreen
import app.epg.GuideScreen
import app.groups.ChannelGroupsScreen
import app.live.GlobalSearchSection
import app.multiview.PlayerSection
import app.watchlist.WatchlistScreen
import app.ui.nav.SelectionNavCallback
import app.livetv.ui.LiveTvScreen
import app.livetv.ui.TvShowsScreen
import app.vod.MoviesScreen

// Content of one navigation destination; [index] selects which destination is drawn.
class RouteComposable(
    private val index: Int,
    private val navigator: AppViewModel,
    private val navController: D_2,
    private val selection: Set<*>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /** The destination body as NavHost calls it: scope, entry, then the composer and its change bits. */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // A @Composable () -> Unit is called under the Compose calling convention with the
        // composer and change bits as extra arguments, so casting it to (Composer, Int) -> Unit
        // lets this plain Function4 run Content in the composition NavHost is already building.
        val body: @Composable () -> Unit = { Content(scope, entry) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Each remember below is keyed on exactly the values its object is built from, so an action
     * instance is reused across recompositions and recreated only when one of those keys stops
     * being equal; for example, a new selection set rebuilds every RouteNavigateAction and
     * SelectionNavCallback in the branch but leaves the NavigateAction and SeriesDetailAction
     * instances as they were.
     */
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // index never changes for this object, so the same branch runs on every recomposition and
        // the remember slots below keep their positions between frames. Any index outside 0..7,
        // including a negative one, falls through to the programme guide.
        when (index) {
            0 -> {
                // Branches 0 to 3 use NavigateAction codes 2n and 2n+1, so index 0 takes 0 for the
                // back action and 1 for the screen's first callback.
                val a = remember(navigator, navController) { NavigateAction(navigator, navController, 0) }
                // BackHandler gets enabled = false, so the remembered action is registered but
                // does not intercept back presses; every branch does the same.
                BackHandler(false, a as () -> Unit)
                // hiltViewModel() as the last argument resolves the screen's view model from the
                // nearest ViewModelStoreOwner, which inside a NavHost destination is the
                // back-stack entry, so the model lives as long as that entry stays on the stack.
                CatchupScreen(
                    remember(navigator, navController) { NavigateAction(navigator, navController, 1) } as () -> Unit,
                    remember(selection, navigator, navController) {
                        // RouteNavigateAction codes carry on from branch to branch rather than
                        // restarting: 0 and 1 here, 2 to 4 under index 1, then 5 and 6 under index
                        // 2.
                        RouteNavigateAction(0, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(1, navigator, navController, selection)
                    } as () -> Unit,
                    hiltViewModel()
                )
            }
            1 -> {
                val a = remember(navigator, navController) { NavigateAction(navigator, navController, 2) }
                BackHandler(false, a as () -> Unit)
                // PlayerSection takes three route callbacks and no view model argument.
                PlayerSection(
                    remember(navigator, navController) { NavigateAction(navigator, navController, 3) } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(2, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(3, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(4, navigator, navController, selection)
                    } as () -> Unit
                )
            }
            2 -> {
                // By the 2n rule, index 2 takes NavigateAction codes 4 and 5.
                val a = remember(navigator, navController) { NavigateAction(navigator, navController, 4) }
                BackHandler(false, a as () -> Unit)
                ChannelGroupsScreen(
                    remember(navigator, navController) { NavigateAction(navigator, navController, 5) } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(5, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(6, navigator, navController, selection)
                    } as () -> Unit,
                    hiltViewModel()
                )
            }
            3 -> {
                val a = remember(navigator, navController) { NavigateAction(navigator, navController, 6) }
                BackHandler(false, a as () -> Unit)
                // WatchlistScreen also gets a fourth callback, a SelectionNavCallback with 1 as
                // its last argument, keyed on all three shared values before its hiltViewModel()
                // argument.
                WatchlistScreen(
                    remember(navigator, navController) { NavigateAction(navigator, navController, 7) } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(7, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(8, navigator, navController, selection)
                    } as () -> Unit,
                    remember(navController, selection, navigator) {
                        // The argument order here is navController, selection, navigator, unlike
                        // the NavigateAction and RouteNavigateAction constructors.
                        SelectionNavCallback(navController, selection, navigator, 1)
                    },
                    hiltViewModel()
                )
            }
            4 -> {
                // Index 4 leaves the 2n pattern: its NavigateAction codes are 12 and 13, and its
                // one RouteNavigateAction uses 19, so route codes 9 to 18 are never built in this
                // file.
                val a = remember(navigator, navController) { NavigateAction(navigator, navController, 12) }
                BackHandler(false, a as () -> Unit)
                // The third argument is a SeriesDetailAction(navController, 0) cast to (Int) ->
                // Unit; it is keyed only on navController, so a new navigator or selection keeps
                // the old instance.
                GlobalSearchSection(
                    remember(navigator, navController) { NavigateAction(navigator, navController, 13) } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(19, navigator, navController, selection)
                    } as () -> Unit,
                    remember(navController) { SeriesDetailAction(navController, 0) } as (Int) -> Unit,
                    hiltViewModel()
                )
            }
            5 -> {
                // Indices 5 to 7 use NavigateAction codes 2n+6 and 2n+7, so index 5 takes 16 and
                // 17, index 6 takes 18 and 19, and index 7 takes 20 and 21.
                val a = remember(navigator, navController) { NavigateAction(navigator, navController, 16) }
                BackHandler(false, a as () -> Unit)
                // LiveTvScreen, like PlayerSection, MoviesScreen and TvShowsScreen, is called
                // without a view model argument.
                LiveTvScreen(
                    remember(navigator, navController) { NavigateAction(navigator, navController, 17) } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(20, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(21, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(22, navigator, navController, selection)
                    } as () -> Unit
                )
            }
            6 -> {
                val a = remember(navigator, navController) { NavigateAction(navigator, navController, 18) }
                BackHandler(false, a as () -> Unit)
                MoviesScreen(
                    remember(navigator, navController) { NavigateAction(navigator, navController, 19) } as () -> Unit,
                    remember(selection, navigator, navController) {
                        // Route codes 23 and 24 follow directly after LiveTvScreen's 20 to 22.
                        RouteNavigateAction(23, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(24, navigator, navController, selection)
                    } as () -> Unit
                )
            }
            7 -> {
                val a = remember(navigator, navController) { NavigateAction(navigator, navController, 20) }
                BackHandler(false, a as () -> Unit)
                // TvShowsScreen reuses SeriesDetailAction like the search branch but passes 1
                // instead of 0 as its second argument.
                TvShowsScreen(
                    remember(navigator, navController) { NavigateAction(navigator, navController, 21) } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(25, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(26, navigator, navController, selection)
                    } as () -> Unit,
                    remember(navController) { SeriesDetailAction(navController, 1) } as (Int) -> Unit
                )
            }
            else -> {
                // An index such as 8 or -1 lands here and gets NavigateAction codes 22 and 23 and
                // route codes 27 and 28.
                val a = remember(navigator, navController) { NavigateAction(navigator, navController, 22) }
                BackHandler(false, a as () -> Unit)
                // GuideScreen is the only call that passes further positional arguments after its
                // callbacks: null, a value built from currentComposer, and 0.
                GuideScreen(
                    remember(navigator, navController) { NavigateAction(navigator, navController, 23) } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(27, navigator, navController, selection)
                    } as () -> Unit,
                    remember(selection, navigator, navController) {
                        RouteNavigateAction(28, navigator, navController, selection)
                    } as () -> Unit,
                    null,
                    Z.q_2.wrap(currentComposer),
                    0
                )
            }
        }
    }
}
