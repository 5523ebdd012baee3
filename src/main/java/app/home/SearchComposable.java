/*
 * Builds searchRoute once at class load from a fixed integer, ScreenComposables.pickChannel and
 * false.
 */
package app.home;

public abstract class SearchComposable {
    public static final h0.f_2 searchRoute;

    static {
        ScreenComposables pickChannel = ScreenComposables.pickChannel;
        searchRoute = new h0.f_2(1280045925, pickChannel, false);
    }
}
