package app.home;

/**
 * All four instances are built once at class load. Each field holds the content named in its own
 * initializer, for example homeRoute wraps DialogButtonContent.Install and vodRoute wraps
 * ScreenComposables.dismissIcon.
 */
public abstract class NavComposables {
    public static final h0.f_2 guideRoute;
    public static final h0.f_2 homeRoute;
    public static final h0.f_2 liveRoute;
    public static final h0.f_2 vodRoute;

    static {
        DialogButtonContent installButton = DialogButtonContent.Install;
        homeRoute = new h0.f_2(-97581319, installButton, false);
        DialogButtonContent laterButton = DialogButtonContent.Later;
        guideRoute = new h0.f_2(849456567, laterButton, false);
        ScreenComposables loadingKickass = ScreenComposables.loadingKickass;
        liveRoute = new h0.f_2(-1814097390, loadingKickass, false);
        ScreenComposables dismissIcon = ScreenComposables.dismissIcon;
        vodRoute = new h0.f_2(555514149, dismissIcon, false);
    }
}
