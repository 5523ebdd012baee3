/*
 * Builds two static h0.f_2 values once at class load, each from a fixed integer, a
 * ScreenComposables entry and false.
 */
package app.home;

public abstract class ComposableRoutes {
    public static final h0.f_2 firstRoute;
    public static final h0.f_2 secondRoute;

    static {
        ScreenComposables refresh = ScreenComposables.refresh;
        firstRoute = new h0.f_2(1684725956, refresh, false);
        ScreenComposables clear = ScreenComposables.clear;
        secondRoute = new h0.f_2(-362034452, clear, false);
    }
}
