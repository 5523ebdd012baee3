/*
 * Turns a mode number into one call of NavigationActions.i with routes, host, state and a fixed
 * route string, packaged as a Function0 to run later. Many modes share a string: "search" and
 * "settings" recur most, "live" and "epg" appear twice each, and "vod", "series", "catchup",
 * "multiview" and "watchlist" once each.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import java.util.Set;

import o2.NavigationActions;

/**
 * Navigates to the fixed route that {@link #mode} selects, using {@link #routes}, {@link #host} and {@link #state}.
 */
public final class RouteNavigateAction implements Function0 {
    /**
     * Values 0 to 27 have their own case; any other value, negatives included, goes to "settings"
     * through default.
     */
    public final int mode;
    /**
     * Passed unchanged to NavigationActions.i on each invoke; this class never reads or changes it
     * itself.
     */
    public final Set routes;
    public final AppViewModel host;
    public final W1.D_2 state;

    /**
     * The parameter order mode, host, state, routes differs from the field order, and callers must
     * follow the parameter order.
     */
    public RouteNavigateAction(int mode, AppViewModel host, W1.D_2 state, Set routes) {
        this.mode = mode;
        this.routes = routes;
        this.host = host;
        this.state = state;
    }

    /**
     * Each invoke makes the call again and returns kotlin.Unit.INSTANCE; for example mode 12
     * passes "series", and mode 28 falls to default and passes "settings".
     */
    @Override
    public final Object invoke() {
        // Several cases share a string, e.g. 0, 2 and 5 all pass "search", so changing one case's
        // string leaves the others as they were.
        switch (mode) {
            case 0:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            case 1:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
            case 2:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            case 3:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
            case 4:
                NavigationActions.i(routes, host, state, "live");
                return kotlin.Unit.INSTANCE;
            case 5:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            case 6:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
            case 7:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            case 8:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
            case 9:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            case 10:
                NavigationActions.i(routes, host, state, "live");
                return kotlin.Unit.INSTANCE;
            case 11:
                NavigationActions.i(routes, host, state, "vod");
                return kotlin.Unit.INSTANCE;
            case 12:
                NavigationActions.i(routes, host, state, "series");
                return kotlin.Unit.INSTANCE;
            case 13:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            case 14:
                NavigationActions.i(routes, host, state, "epg");
                return kotlin.Unit.INSTANCE;
            case 15:
                NavigationActions.i(routes, host, state, "catchup");
                return kotlin.Unit.INSTANCE;
            case 16:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
            case 17:
                NavigationActions.i(routes, host, state, "multiview");
                return kotlin.Unit.INSTANCE;
            case 18:
                NavigationActions.i(routes, host, state, "watchlist");
                return kotlin.Unit.INSTANCE;
            case 19:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
            case 20:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            case 21:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
            case 22:
                NavigationActions.i(routes, host, state, "epg");
                return kotlin.Unit.INSTANCE;
            case 23:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            case 24:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
            case 25:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            case 26:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
            case 27:
                NavigationActions.i(routes, host, state, "search");
                return kotlin.Unit.INSTANCE;
            default:
                NavigationActions.i(routes, host, state, "settings");
                return kotlin.Unit.INSTANCE;
        }
    }
}
