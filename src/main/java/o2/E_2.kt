package o2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthUiState
import app.auth.AuthViewModel
import app.catchup.AppRouteContent
import app.home.AppDestination
import app.home.AppViewModel
import app.home.EpgSyncJob
import app.home.InitOnceEffect
import app.home.InstallUpdateJob
import app.home.LoginRedirectEffect
import app.home.NavComposables
import app.home.NavigationTabs
import app.home.OpenUpdateJob
import app.login.ui.ProfileChooserScreen
import app.login.ui.ProfileViewModel
import app.sync2.SelectorLambda
import app.ui2.SubscribeScreen
import app.update.AppUpdatePromptState
import app.update.UpdateViewModel
import app.vod.ActionReferenceDispatcher
import kotlinx.coroutines.CoroutineScope

/** The app's root composables. */
object E_2 {
    /**
     * The app's screens: one navigation host over the graph AppRouteContent builds, starting at
     * login, fading between screens; a signed-in user on the login or purchase route is moved on to
     * home.
     */
    @JvmStatic
    @Composable
    fun g(authViewModel: AuthViewModel, appViewModel: AppViewModel, updateViewModel: UpdateViewModel) {
        val context = LocalContext.current
        val navController = remember { W1.D_2(context) }
        val loginState = authViewModel.state.collectAsState()
        val loginStateHolder = remember(loginState) { Z.Y_2(loginState) }
        val updateState = updateViewModel.uiState.collectAsState()
        val updateStateHolder = remember(updateState) { Z.Y_2(updateState) }
        // The top-level routes: the navigation tabs, each opened in place of the one before it.
        val routes = remember { NavigationTabs.destinations.map { (it as AppDestination).route }.toSet() }
        val graph = remember(navController) {
            W1.B_2(navController.navigatorProvider, "login", null).apply {
                AppRouteContent(
                    authViewModel, navController, loginStateHolder, appViewModel, routes, updateViewModel,
                    updateStateHolder,
                ).invoke(this)
            }.build()
        }
        @Suppress("UNCHECKED_CAST")
        NavHost(
            navController,
            graph,
            enterTransition = SelectorLambda(21) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            exitTransition = SelectorLambda(22) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            popEnterTransition = SelectorLambda(23) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            popExitTransition = SelectorLambda(24) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        )

        // The update check runs once at start; a verified update is offered until Later dismisses its version.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, block = InitOnceEffect(updateViewModel, null) as suspend CoroutineScope.() -> Unit)
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(updateState.value.apkUrlToOpen) {
            OpenUpdateJob(updateStateHolder as MutableState<AppUpdatePromptState>, context, updateViewModel).run()
        }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(updateState.value.apkFileToInstall) {
            InstallUpdateJob(updateStateHolder as MutableState<AppUpdatePromptState>, context, updateViewModel).run()
        }
        // Once a user is signed in, the background EPG refresh is scheduled.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(loginState.value.authenticated) {
            EpgSyncJob(context, loginStateHolder as MutableState<AuthUiState>).run()
        }
        if (updateState.value.shouldPrompt) {
            a(updateState.value, updateViewModel::installUpdate, {
                ActionReferenceDispatcher(0, updateViewModel, UpdateViewModel::class.java, "dismissUpdate", "dismissUpdate()V", 0, 21)()
            })
        }

        // A login made here (not a session restored at start) is followed by "Who's watching?".
        var choosingProfile by rememberSaveable { mutableStateOf(false) }
        val loggedOut = !loginState.value.authenticated && !loginState.value.checkingSession
        LaunchedEffect(loggedOut) { if (loggedOut) choosingProfile = true }
        if (choosingProfile && loginState.value.authenticated) {
            // The account's first profile ("Default") exists before anyone is asked to choose.
            val profiles: ProfileViewModel = hiltViewModel()
            LaunchedEffect(profiles) { profiles.manager.ensureActiveProfile() }
            ProfileChooserScreen({ choosingProfile = false }, profiles)
        }

        val entry by navController.currentBackStackEntryAsState()
        // A start on a stored login opens the tab opened last (the settings keep it), once.
        val lastRoute = appViewModel.state.collectAsState().value?.lastRoute
        var lastRouteOpened by rememberSaveable { mutableStateOf(false) }
        val route = entry?.destination?.route ?: return
        LaunchedEffect(route, lastRoute) {
            if (route == "home" && lastRoute != null && !lastRouteOpened) {
                lastRouteOpened = true
                if (!choosingProfile && lastRoute in routes && lastRoute != "home") NavigationActions.i(routes, appViewModel, navController, lastRoute)
            }
        }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(route, loginState.value.authenticated, block = LoginRedirectEffect(
            route, navController, appViewModel, loginStateHolder, null,
        ) as suspend CoroutineScope.() -> Unit)
        // A logout (or a stored login found invalid) returns to the login screen from anywhere.
        LaunchedEffect(route, loggedOut) {
            if (loggedOut && route != "login" && route != "purchase") {
                navController.navigate("login") { popUpTo(navController.graph.id) { inclusive = true } }
            }
        }
    }

    /** The update prompt: "Update available", the new version and its notes, Install and Later. */
    @JvmStatic
    @Composable
    fun a(state: AppUpdatePromptState, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = h0.f_2(-1939370224, SubscribeScreen({ onConfirm() }, 1), true) as @Composable () -> Unit,
            dismissButton = h0.f_2(1392385358, SubscribeScreen({ onDismiss() }, 2), true) as @Composable () -> Unit,
            title = NavComposables.liveRoute as @Composable () -> Unit,
            text = { Text(listOfNotNull(state.update?.versionName, state.update?.releaseNotes?.ifBlank { null }).joinToString("\n")) },
        )
    }
}
