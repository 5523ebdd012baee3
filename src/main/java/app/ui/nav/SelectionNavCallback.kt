package app.ui.nav

import W1.D_2
import app.home.AppViewModel
import app.home.SeriesDetailAction
import o2.NavigationActions

/**
 * The watchlist's open action (RouteComposable index 3 builds it with kind 1; DispatchTask kind 2
 * hands it an entry's content type and id): a TV show opens its detail, a live channel the Live TV
 * section and a movie the Movies section.
 */
class SelectionNavCallback(
    private val navController: D_2,
    private val selection: Set<*>,
    private val navigator: AppViewModel,
    private val kind: Int,
) : (String, Int) -> Unit {
    override fun invoke(contentType: String, contentId: Int) {
        when (contentType) {
            "series" -> SeriesDetailAction(navController, kind).invoke(contentId)
            "live" -> NavigationActions.i(selection, navigator, navController, "live")
            else -> NavigationActions.i(selection, navigator, navController, "vod")
        }
    }
}
