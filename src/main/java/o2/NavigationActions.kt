package o2

import androidx.navigation.NavOptionsBuilder
import app.home.AppViewModel
import app.sync2.SelectorLambda
import W1.D_2

/** The app's navigation moves, shared by every screen's back and menu actions. */
object NavigationActions {
    /**
     * Back to home: pops everything above the home entry (or opens home), reusing the home entry
     * and its saved state, and remembers home as the last route.
     */
    @JvmStatic
    fun h(appViewModel: AppViewModel, navController: D_2) {
        D_2.l(navController, "home", x2.e_2.K(options(18)), 4)
        appViewModel.selectDestination("home")
    }

    /**
     * Opens [route]. A top-level route (one of [routes]) replaces the one shown above home, keeping
     * each tab's state; any other route is pushed on top. The route is remembered as the last one.
     */
    @JvmStatic
    fun i(routes: Set<*>, appViewModel: AppViewModel, navController: D_2, route: String) {
        D_2.l(navController, route, if (route in routes) x2.e_2.K(options(17)) else null, 4)
        appViewModel.selectDestination(route)
    }

    @Suppress("UNCHECKED_CAST")
    private fun options(kind: Int) = SelectorLambda(kind) as (NavOptionsBuilder) -> Unit
}
