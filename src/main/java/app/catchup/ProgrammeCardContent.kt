/*
 * One four-argument function object draws one of three things according to its mode: a catch-up
 * programme card, a group media card inside a surface, or the whole home screen with its
 * navigation and update callbacks. The six fields are untyped and reused per mode, so each caller
 * must pass them in the layout that mode casts back. The primary constructor serves modes 0 and 2,
 * and the secondary one fixes mode 1. Callbacks handed to child composables are stored through
 * composer.P and composer.l0, and they are rebuilt only when an input is flagged changed or
 * nothing is stored yet.
 */
package app.catchup

import Z.Y_2
import android.content.Context
import components.MediaComponents
import app.home.AppViewModel
import app.home.RouteNavigateAction
import o2.NavigationActions
import app.groups.ScaffoldContentLambda
import categories.CategoriesViewModel
import app.model.GroupEntity
import app.model.ProgramInfo
import screens.HomeScreens
import app.update.AppUpdatePromptState
import app.update.UpdateViewModel
import app.vod.PlayClickHandler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Mode 0 draws one catch-up programme card, mode 1 draws one media card,
 * mode 2 draws the home route.
 */
class ProgrammeCardContent(
    private val programmes: Collection<*>,
    private val dayLabels: Any,
    private val onBack: Any,
    private val onCategorySelected: Any,
    private val selectedRoute: Y_2,
    private val mode: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Mode 1 constructor: primaryState goes into selectedRoute, and secondaryState and
     * tertiaryState go into onBack and onCategorySelected. Mode 1 later passes them to
     * ScaffoldContentLambda back in primary, secondary, tertiary order, so the two reorderings
     * must change together.
     */
    constructor(
        mediaItems: List<GroupEntity>,
        viewModel: CategoriesViewModel,
        primaryState: Y_2,
        secondaryState: Y_2,
        tertiaryState: Y_2,
    ) : this(mediaItems, viewModel, secondaryState, tertiaryState, primaryState, 1)

    override fun invoke(receiver: Any?, argument: Any?, composerArg: Any?, changedArg: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the fields come from MediaRailContent: programmes is one day's list,
                // dayLabels the time formatter, onBack the CatchupViewModel, onCategorySelected
                // the Context and selectedRoute the play state.
                val itemScope = receiver as B.c_2
                val index = (argument as Number).toInt()
                val composer = composerArg as Z.q_2
                val changed = (changedArg as Number).toInt()
                // This uses the same flag arithmetic as DateSectionContent. The itemScope check
                // adds 0x4 or 0x2 and the index check adds 0x20 or 0x10, unless the caller's
                // changed value already sets those bits.
                var bits = if (changed and 0x6 == 0) (if (composer.f(itemScope)) 0x4 else 0x2) or changed else changed
                if (changed and 0x30 == 0) {
                    bits = bits or if (composer.d(index)) 0x20 else 0x10
                }
                if (composer.S(bits and 1, bits and 0x93 != 0x92)) {
                    // Mode 0 reads programmes as a List, and the ProgramInfo at index supplies the
                    // title, start and end.
                    val programme = (programmes as List<*>)[index] as ProgramInfo
                    composer.a0(646000054)
                    val title = programme.title
                    val timeFormatter: DateFormat = dayLabels as SimpleDateFormat
                    // With a formatter of pattern HH:mm, a programme running from 20:00 to 21:30
                    // yields "20:00 - 21:30". Both bounds go through the same formatter, so they
                    // share its pattern and time zone.
                    val timeRange = timeFormatter.format(Date(programme.startEpochMillis)) + " - " + timeFormatter.format(Date(programme.endEpochMillis))
                    composer.a0(1821965655)
                    val viewModel = onBack as CatchupViewModel
                    val context = onCategorySelected as Context
                    val playProgramme = selectedRoute
                    // The click handler is reused across calls until the view model, programme,
                    // context or play state is flagged changed. PlayClickHandler mode 1 receives
                    // all four.
                    val changedInputs = composer.h(viewModel) or composer.f(programme) or composer.h(context) or composer.f(playProgramme)
                    var rememberedValue = composer.P()
                    if (changedInputs || rememberedValue === Z.l_2.a) {
                        rememberedValue = PlayClickHandler(viewModel, programme, context, playProgramme, 1)
                        composer.l0(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer.p(false)
                    // The card shows the title and time range with the fixed label "Catch-Up", and
                    // a click runs the remembered handler.
                    MediaComponents.mediaCard(title, timeRange, null, onClick, null, 0.0f, 0.0f, "Catch-Up", null, null, composer, 12583296, 880)
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            1 -> {
                // Mode 1 reads one GroupEntity by index, so an index outside mediaItems throws
                // from the list lookup.
                val itemScope = receiver as B.c_2
                val index = (argument as Number).toInt()
                val composer = composerArg as Z.q_2
                val changed = (changedArg as Number).toInt()
                var bits = if (changed and 0x6 == 0) (if (composer.f(itemScope)) 0x4 else 0x2) or changed else changed
                if (changed and 0x30 == 0) {
                    bits = bits or if (composer.d(index)) 0x20 else 0x10
                }
                // Mode 1 applies the same skip test as mode 0 to its own itemScope and index.
                if (composer.S(bits and 1, bits and 0x93 != 0x92)) {
                    // In mode 1, dayLabels holds the groups view model, and onBack and
                    // onCategorySelected hold state objects rather than callbacks.
                    val mediaItem = (programmes as List<*>)[index] as GroupEntity
                    composer.a0(-810712759)
                    val modifier: n0.p_2 = z.V_2.c(n0.m_2.a, 1.0f)
                    val color = u0.s_2.b((composer.j(W.w.a) as W.u_2).p, 0.9f)
                    W.o0_2.a(
                        modifier,
                        G.e_2.a(8),
                        color,
                        0L,
                        0.0f,
                        null,
                        h0.k_2.c(
                            -328270347,
                            ScaffoldContentLambda(mediaItem, dayLabels as CategoriesViewModel, index, selectedRoute, onBack as Y_2, onCategorySelected as Y_2),
                            composer,
                        ),
                        composer,
                        12582918,
                        120,
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Mode 2 ignores the receiver and argument. Its fields come from the home route in
                // AppRouteContent: programmes is the id set, dayLabels the AppViewModel, onBack
                // the nav controller, onCategorySelected the UpdateViewModel and selectedRoute the
                // update state.
                val composer = composerArg as Z.q_2
                composer.a0(-96905920)
                val idSet = programmes as Set<*>
                val appViewModel = dayLabels as AppViewModel
                val navController = onBack as W1.D_2
                // Nine navigation callbacks, RouteNavigateAction codes 10 through 18, follow one
                // pattern. Each is kept until the id set, view model or controller is flagged
                // changed, and each sits in its own group with a distinct key. They go to
                // homeScreen in the same order, so code 10 becomes its first argument and code 18
                // its ninth.
                val changed10 = composer.h(idSet) or composer.h(appViewModel) or composer.h(navController)
                var remembered10 = composer.P()
                // The value bound to empty is compared by identity to decide that nothing is
                // stored yet.
                val empty = Z.l_2.a
                if (changed10 || remembered10 === empty) {
                    remembered10 = RouteNavigateAction(10, appViewModel, navController, idSet)
                    composer.l0(remembered10)
                }
                val onNavigate10 = remembered10 as () -> Unit
                composer.p(false)
                composer.a0(-96903841)
                val changed11 = composer.h(idSet) or composer.h(appViewModel) or composer.h(navController)
                var remembered11 = composer.P()
                if (changed11 || remembered11 === empty) {
                    remembered11 = RouteNavigateAction(11, appViewModel, navController, idSet)
                    composer.l0(remembered11)
                }
                val onNavigate11 = remembered11 as () -> Unit
                composer.p(false)
                composer.a0(-96901694)
                val changed12 = composer.h(idSet) or composer.h(appViewModel) or composer.h(navController)
                var remembered12 = composer.P()
                if (changed12 || remembered12 === empty) {
                    remembered12 = RouteNavigateAction(12, appViewModel, navController, idSet)
                    composer.l0(remembered12)
                }
                val onNavigate12 = remembered12 as () -> Unit
                composer.p(false)
                composer.a0(-96899454)
                val changed13 = composer.h(idSet) or composer.h(appViewModel) or composer.h(navController)
                var remembered13 = composer.P()
                if (changed13 || remembered13 === empty) {
                    remembered13 = RouteNavigateAction(13, appViewModel, navController, idSet)
                    composer.l0(remembered13)
                }
                val onNavigate13 = remembered13 as () -> Unit
                composer.p(false)
                composer.a0(-96897313)
                val changed14 = composer.h(idSet) or composer.h(appViewModel) or composer.h(navController)
                var remembered14 = composer.P()
                if (changed14 || remembered14 === empty) {
                    remembered14 = RouteNavigateAction(14, appViewModel, navController, idSet)
                    composer.l0(remembered14)
                }
                val onNavigate14 = remembered14 as () -> Unit
                composer.p(false)
                composer.a0(-96895133)
                val changed15 = composer.h(idSet) or composer.h(appViewModel) or composer.h(navController)
                var remembered15 = composer.P()
                if (changed15 || remembered15 === empty) {
                    remembered15 = RouteNavigateAction(15, appViewModel, navController, idSet)
                    composer.l0(remembered15)
                }
                val onNavigate15 = remembered15 as () -> Unit
                composer.p(false)
                composer.a0(-96892796)
                val changed16 = composer.h(idSet) or composer.h(appViewModel) or composer.h(navController)
                var remembered16 = composer.P()
                if (changed16 || remembered16 === empty) {
                    remembered16 = RouteNavigateAction(16, appViewModel, navController, idSet)
                    composer.l0(remembered16)
                }
                val onNavigate16 = remembered16 as () -> Unit
                composer.p(false)
                composer.a0(-96890395)
                val changed17 = composer.h(idSet) or composer.h(appViewModel) or composer.h(navController)
                var remembered17 = composer.P()
                if (changed17 || remembered17 === empty) {
                    remembered17 = RouteNavigateAction(17, appViewModel, navController, idSet)
                    composer.l0(remembered17)
                }
                val onNavigate17 = remembered17 as () -> Unit
                composer.p(false)
                composer.a0(-96887963)
                val changed18 = composer.h(idSet) or composer.h(appViewModel) or composer.h(navController)
                var remembered18 = composer.P()
                if (changed18 || remembered18 === empty) {
                    remembered18 = RouteNavigateAction(18, appViewModel, navController, idSet)
                    composer.l0(remembered18)
                }
                val onNavigate18 = remembered18 as () -> Unit
                composer.p(false)
                // The update prompt state is read from selectedRoute on every call and is not
                // remembered, so homeScreen gets the value current at that call.
                val updateState = selectedRoute.value as AppUpdatePromptState
                composer.a0(-96883769)
                val updateViewModel = onCategorySelected as UpdateViewModel
                val changedCheck = composer.h(updateViewModel)
                var rememberedCheck = composer.P()
                if (changedCheck || rememberedCheck === empty) {
                    // A manual update check. It is replaced only when the updateViewModel instance
                    // changes or nothing is stored yet.
                    rememberedCheck = { updateViewModel.checkForUpdates(true) }
                    composer.l0(rememberedCheck)
                }
                composer.p(false)
                val onCheckNow = rememberedCheck as () -> Unit
                composer.a0(-96881268)
                val changedInstall = composer.h(updateViewModel)
                var rememberedInstall = composer.P()
                if (changedInstall || rememberedInstall === empty) {
                    // Same rule as the check: the reference is rebuilt only for a different
                    // updateViewModel.
                    rememberedInstall = updateViewModel::installUpdate
                    composer.l0(rememberedInstall)
                }
                composer.p(false)
                // homeScreen receives the nine navigation callbacks, the update state, the check
                // and install callbacks, a null and a groups callback. The groups callback is not
                // stored through composer.l0, so a new one is created on each call; it calls
                // NavigationActions.i with the route "groups".
                HomeScreens.homeScreen(
                    onNavigate10,
                    onNavigate11,
                    onNavigate12,
                    onNavigate13,
                    onNavigate14,
                    onNavigate15,
                    onNavigate16,
                    onNavigate17,
                    onNavigate18,
                    updateState,
                    onCheckNow,
                    rememberedInstall as () -> Unit,
                    null,
                    { NavigationActions.i(idSet, appViewModel, navController, "groups") },
                    composer,
                    0,
                    0,
                )
            }
        }
    }
}
