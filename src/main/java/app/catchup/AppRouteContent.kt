/*
 * A single function object either fills a lazy list with day sections of catch-up programmes or
 * registers the app's top-level routes on a navigation builder, depending on the mode fixed at
 * construction. Both modes share the same eight private fields. Each public constructor packs its
 * arguments into those fields in a set order, and invoke casts them back in that same order. The
 * private constructor keeps the mode and the field layout matched, and any mode value other than
 * zero takes the routing branch.
 */
package app.catchup

import Z.Y_2
import android.content.Context
import app.auth.AuthViewModel
import app.home.AppViewModel
import app.home.NavDestinationContent
import app.home.RouteComposable
import lazylist.LazyListItems
import app.login.ui.ComposeLambda
import app.model.ProgramInfo
import nav.NavGraphUtil
import app.update.UpdateViewModel
import vod.ItemKeyLambda
import app.vod.StreamRowRenderer
import java.text.SimpleDateFormat
import java.util.TreeMap

/**
 * Mode 0 fills the catch-up LazyColumn, one section per day.
 * Mode 1 builds the app's navigation graph; the same fields then carry the graph's dependencies.
 */
class AppRouteContent private constructor(
    private val mode: Int,
    private val programmesByDay: Any,
    private val visibleProgrammes: Y_2,
    private val itemDateFormatter: Any,
    private val itemTimeFormatter: Any,
    private val activeProgramme: Any,
    private val context: Any,
    private val playProgramme: Y_2,
) : (Any?) -> Unit {

    /**
     * Catch-up mode. The fields keep their named meaning. programmesByDay supplies the sections,
     * while visibleProgrammes only decides whether the empty-archive item is shown.
     */
    constructor(
        programmesByDay: TreeMap<Long, List<ProgramInfo>>,
        visibleProgrammes: Y_2,
        itemDateFormatter: SimpleDateFormat,
        itemTimeFormatter: SimpleDateFormat,
        activeProgramme: CatchupViewModel,
        context: Context,
        playProgramme: Y_2,
    ) : this(0, programmesByDay, visibleProgrammes, itemDateFormatter, itemTimeFormatter, activeProgramme, context, playProgramme)

    /**
     * Routing mode. Arguments land in fields by position: programmesByDay holds the auth view
     * model, visibleProgrammes the login state, itemDateFormatter the nav controller,
     * itemTimeFormatter the app view model, activeProgramme the id set, context the update view
     * model and playProgramme the update state.
     */
    constructor(
        authViewModel: AuthViewModel,
        navController: W1.D_2,
        loginState: Y_2,
        appViewModel: AppViewModel,
        idSet: Set<*>,
        updateViewModel: UpdateViewModel,
        updateState: Y_2,
    ) : this(1, authViewModel, loginState, navController, appViewModel, idSet, updateViewModel, updateState)

    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val scope = receiver as B.j_2
                // When the visible list is empty, one empty-archive item is added first. The day
                // sections are still added after it, one per key of programmesByDay, so both can
                // appear together.
                if ((visibleProgrammes.value as List<*>).isEmpty()) {
                    LazyListItems.addItem(scope, EmptyArchiveContent)
                }
                val programmesByDay2 = programmesByDay as TreeMap<Long, List<ProgramInfo>>
                // TreeMap keys come out in ascending order, so the sections follow their Long
                // keys; for example, key 1700000000000 comes before 1700086400000.
                val dateKeys = programmesByDay2.keys.toList()
                scope.q(
                    dateKeys.size,
                    null,
                    ItemKeyLambda(3, dateKeys),
                    h0.f_2(
                        802480018,
                        DateSectionContent(
                            dateKeys,
                            programmesByDay2,
                            itemDateFormatter as SimpleDateFormat,
                            itemTimeFormatter as SimpleDateFormat,
                            activeProgramme as CatchupViewModel,
                            context as Context,
                            playProgramme,
                        ),
                        true,
                    ),
                )
            }
            else -> {
                val builder = receiver as W1.B_2
                val authViewModel = programmesByDay as AuthViewModel
                val loginState = visibleProgrammes
                val navController = itemDateFormatter as W1.D_2
                // Routes are registered in this fixed order. Each one casts fields back using the
                // routing constructor's layout, and a mismatched layout would fail here with a
                // ClassCastException.
                NavGraphUtil.addRoute(builder, "login", h0.f_2(1508586866, ComposeLambda(authViewModel, navController, loginState, 1), true))
                val appViewModel = itemTimeFormatter as AppViewModel
                NavGraphUtil.addRoute(builder, "purchase", h0.f_2(322657385, NavDestinationContent(navController, appViewModel, 0), true))
                val idSet = activeProgramme as Set<*>
                val updateViewModel = context as UpdateViewModel
                val updateState = playProgramme
                NavGraphUtil.addRoute(
                    builder,
                    "home",
                    h0.f_2(-1133755670, ProgrammeCardContent(idSet, appViewModel, navController, updateViewModel, updateState, 2), true),
                )
                NavGraphUtil.addRoute(builder, "search", h0.f_2(1704798571, RouteComposable(4, appViewModel, navController, idSet), true))
                // The braces mark seriesId as an argument in the route path.
                NavGraphUtil.addRoute(builder, "seriesDetail/{seriesId}", h0.f_2(248385516, NavDestinationContent(navController, appViewModel, 1), true))
                NavGraphUtil.addRoute(builder, "live", h0.f_2(-1208027539, RouteComposable(5, appViewModel, navController, idSet), true))
                NavGraphUtil.addRoute(builder, "vod", h0.f_2(1630526702, RouteComposable(6, appViewModel, navController, idSet), true))
                NavGraphUtil.addRoute(builder, "series", h0.f_2(174113647, RouteComposable(7, appViewModel, navController, idSet), true))
                NavGraphUtil.addRoute(builder, "epg", h0.f_2(-1282299408, RouteComposable(8, appViewModel, navController, idSet), true))
                NavGraphUtil.addRoute(builder, "catchup", h0.f_2(1556254833, RouteComposable(0, appViewModel, navController, idSet), true))
                NavGraphUtil.addRoute(builder, "multiview", h0.f_2(-1139331491, RouteComposable(1, appViewModel, navController, idSet), true))
                NavGraphUtil.addRoute(builder, "groups", h0.f_2(1699222750, RouteComposable(2, appViewModel, navController, idSet), true))
                NavGraphUtil.addRoute(builder, "watchlist", h0.f_2(242809695, RouteComposable(3, appViewModel, navController, idSet), true))
                NavGraphUtil.addRoute(
                    builder,
                    "settings",
                    h0.f_2(-1213603360, StreamRowRenderer(appViewModel, navController, authViewModel, idSet, 1), true),
                )
            }
        }
    }
}
