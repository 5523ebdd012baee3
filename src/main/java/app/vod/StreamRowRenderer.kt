/*
 * Renders one of three things, chosen by kind: a movie poster card for one list index (kind 0),
 * the settings route (kind 1), or an episode row (any other kind). Every branch builds its click
 * objects the same way: it reads a value with P(), and only when a change check returns true or
 * that value is Z.l_2.a does it create a new handler and pass it to l0. Otherwise the value from
 * P() is reused. Each a0 call is matched by a p(false). The launch logic itself lives in
 * PlayClickHandler, NavigateAction and RouteNavigateAction.
 */
package app.vod

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel
import app.core.SettingsScreen
import app.model.Episode
import app.model.VodStreamInfo
import app.series.EpisodeRow
import app.series.SeriesDetailViewModel
import app.home.AppViewModel
import app.home.NavigateAction
import app.home.RouteNavigateAction
import app.ui.components.PosterCard
import app.ui.util.DbUtil

class StreamRowRenderer(
    private val items: Any?,
    private val dataSource: Any?,
    private val stateHolder: Any?,
    private val extra: Any?,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val itemScope = p1 as C.n_2
                val intValue = (p2 as Number).toInt()
                val composer = p3 as Z.q_2
                val changed = (p4 as Number).toInt()
                // Change flags for the item scope and index parameters
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Bits of changed are kept, and when the bits under 6 are zero, f(itemScope) adds
                // 4 or 2; the bits under 0x30 likewise get 32 or 16 from d(intValue). With changed
                // 0, f false and d true, dirty is 2 or 32 = 34.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                }
                // S gets the lowest bit of dirty and whether its bits under 0x93 differ from 146;
                // for dirty 34 those bits are 2, so the second argument is true. The card is drawn
                // only when S returns true, and V() is called otherwise.
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // The element must be a VodStreamInfo, or the cast throws.
                    val item = (items as List<*>)[intValue] as VodStreamInfo
                    composer.a0(1458758556)
                    val title = item.name
                    // Every movie card says "Movie" under its title, as the player does.
                    val subtitle = "Movie"
                    // Favourite movies get a star badge, and others get none.
                    val badge = if (item.isFavorite) "\u2605" else null
                    val modifier = z.V_2.c(n0.m_2.a, 1.0f)
                    // Every card has a fixed size of 144 by 210.
                    val width = 144f
                    val height = 210f
                    composer.a0(-507119790)
                    val viewModel = dataSource as VodViewModel
                    val selectedId = stateHolder as MutableState<Any?>
                    val context = extra as Context
                    // A new handler is made when the view model, selection state, context or item
                    // changes, so a card never keeps a click bound to an old movie.
                    val changed2 = composer.h(viewModel) or composer.f(selectedId) or
                        composer.h(context) or composer.f(item)
                    var onClick: Any? = composer.P()
                    if (changed2 || onClick === Z.l_2.a) {
                        // Kind 0 makes PlayClickHandler play this movie and record its streamId in
                        // selectedId.
                        val playClickHandler = PlayClickHandler(item, viewModel, context, selectedId, 0)
                        composer.l0(playClickHandler)
                        onClick = playClickHandler
                    }
                    composer.p(false)
                    PosterCard(
                        title,
                        subtitle,
                        item.posterUrl,
                        onClick as () -> Unit,
                        modifier,
                        width,
                        height,
                        badge,
                        null,
                        null,
                        composer,
                        1794048,
                        768
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            1 -> {
                // p1 and p2 are only cast, and p4 is converted but its value is not used.
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer2 = p3 as Z.q_2
                (p4 as Number).toInt()
                composer2.a0(-96739215)
                val viewModel = items as AppViewModel
                val navigator = dataSource as W1.D_2
                val changed2 = composer2.h(viewModel) or composer2.h(navigator)
                var onBack: Any? = composer2.P()
                val empty = Z.l_2.a
                if (changed2 || onBack === empty) {
                    // NavigateAction kind 8 is given to DbUtil.ActionHandler together with false.
                    onBack = NavigateAction(viewModel, navigator, 8)
                    composer2.l0(onBack)
                }
                composer2.p(false)
                DbUtil.ActionHandler(false, onBack as () -> Unit, composer2, 0)
                composer2.a0(-96736591)
                val changed3 = composer2.h(viewModel) or composer2.h(navigator)
                var onNavigate: Any? = composer2.P()
                if (changed3 || onNavigate === empty) {
                    onNavigate = NavigateAction(viewModel, navigator, 9)
                    composer2.l0(onNavigate)
                }
                composer2.p(false)
                composer2.a0(-96735014)
                val authViewModel = stateHolder as AuthViewModel
                val changed4 = composer2.h(authViewModel)
                var onLogout: Any? = composer2.P()
                if (changed4 || onLogout === empty) {
                    // A bound reference to logout on this AuthViewModel, rebuilt only when that
                    // view model changes.
                    onLogout = authViewModel::logout
                    composer2.l0(onLogout)
                }
                composer2.p(false)
                composer2.a0(-96733022)
                val provider = extra as Set<*>
                // Unlike the other actions, the route action also depends on provider, so provider
                // is part of its change check.
                val changed5 = composer2.h(provider) or composer2.h(viewModel) or composer2.h(navigator)
                var onRoute: Any? = composer2.P()
                if (changed5 || onRoute === empty) {
                    onRoute = RouteNavigateAction(9, viewModel, navigator, provider)
                    composer2.l0(onRoute)
                }
                composer2.p(false)
                // The three stored actions are passed to SettingsScreen in the order navigate,
                // logout, route.
                SettingsScreen(
                    onNavigate as () -> Unit,
                    onLogout as () -> Unit,
                    onRoute as () -> Unit,
                    null,
                    composer2,
                    0
                )
            }
            else -> {
                val itemScope = p1 as C.n_2
                val intValue = (p2 as Number).toInt()
                val composer = p3 as Z.q_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // The element must be an Episode, or the cast throws.
                    val item = (items as List<*>)[intValue] as Episode
                    composer.a0(256653133)
                    // Two groups are opened here and closed by the two p(false) calls below.
                    composer.a0(839564365)
                    val viewModel = dataSource as SeriesDetailViewModel
                    val selectedId = stateHolder as MutableState<Any?>
                    val context = extra as Context
                    val changed2 = composer.h(viewModel) or composer.f(selectedId) or
                        composer.h(context) or composer.f(item)
                    var onClick: Any? = composer.P()
                    if (changed2 || onClick === Z.l_2.a) {
                        // Kind 3 sends the click to PlayClickHandler's last branch, which calls
                        // playEpisode with this episode.
                        onClick = PlayClickHandler(item, viewModel, context, selectedId, 3)
                        composer.l0(onClick)
                    }
                    composer.p(false)
                    EpisodeRow(item, onClick as () -> Unit, composer, 0)
                    composer.p(false)
                } else {
                    // When S returns false the row is not drawn, and V() is called instead.
                    composer.V()
                }
            }
        }
    }
}
