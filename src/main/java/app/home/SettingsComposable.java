/*
 * Builds settingsRoute once at class load from a fixed integer, ScreenComposables.updateAvailable
 * and false.
 */
package app.home;

public abstract class SettingsComposable {
    public static final h0.f_2 settingsRoute;

    static {
        ScreenComposables updateAvailable = ScreenComposables.updateAvailable;
        settingsRoute = new h0.f_2(-765258349, updateAvailable, false);
    }
}
