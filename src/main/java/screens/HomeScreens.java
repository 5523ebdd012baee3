/*
 * Passes the home route's fourteen callbacks and values, then the composer and its two change-bit
 * words, straight through to MathUtils.screenContent in the same order; nothing here is checked,
 * copied or remembered.
 */
package screens;

import androidx.compose.runtime.Composer;
import app.home.HomeViewModel;
import app.update.AppUpdatePromptState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home route's bridge from lowered Kotlin code to the home screen (u4.MathUtils.screenContent),
 * run in the composer it is given.
 */
public final class HomeScreens {
    /**
     * Only the static call is meant to be used, and the private constructor allows no instances.
     */
    private HomeScreens() {
    }

    /**
     * The parameter order must match screenContent's, because every argument is forwarded by
     * position; onGroups may be null, which drops the groups tab there.
     */
    public static void homeScreen(Function0<Unit> onLive, Function0<Unit> onMovies, Function0<Unit> onShows,
                                  Function0<Unit> onSearch, Function0<Unit> onGuide, Function0<Unit> onCatchup,
                                  Function0<Unit> onSettings, Function0<Unit> onMultiView, Function0<Unit> onWatchlist,
                                  AppUpdatePromptState updateState, Function0<Unit> onCheckNow, Function0<Unit> onInstall,
                                  HomeViewModel homeViewModel, Function0<Unit> onGroups, Composer composer, int changed, int changed1) {
        u4.MathUtils.screenContent(onLive, onMovies, onShows, onSearch, onGuide, onCatchup, onSettings, onMultiView,
                onWatchlist, updateState, onCheckNow, onInstall, homeViewModel, onGroups, composer, changed, changed1);
    }
}
