/*
 * Defines a fixed, ordered list of eleven destinations, each pairing a lowercase route key with a
 * title-case label.
 */
package app.home;

import java.util.List;

public abstract class NavigationTabs {
    /**
     * "home" is the same string that LoginRedirectEffect navigates to and passes to
     * selectDestination, so renaming it means changing that code too.
     */
    public static final List destinations = g4.o_2.V(new AppDestination[]{new AppDestination( "home", "Home"), new AppDestination( "live", "Live TV"),
            new AppDestination( "vod", "Movies"), new AppDestination( "series", "TV Shows"), new AppDestination( "epg", "Guide"),
            new AppDestination( "catchup", "Catch-Up"), new AppDestination( "multiview", "Multi-View"),
            new AppDestination( "watchlist", "Watchlist"), new AppDestination( "groups", "Groups"),
            new AppDestination( "search", "Search"), new AppDestination( "settings", "Settings")});
}
