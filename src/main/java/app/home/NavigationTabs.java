package app.home;

import java.util.List;

public abstract class NavigationTabs {
    /**
     * The list order is the tab order. Each entry pairs a route key with its label.
     * LoginRedirectEffect navigates to "home", so that key has to stay.
     */
    public static final List destinations = g4.o_2.V(new a_2[]{new a_2( "home", "Home"), new a_2( "live", "Live TV"),
            new a_2( "vod", "Movies"), new a_2( "series", "TV Shows"), new a_2( "epg", "Guide"),
            new a_2( "catchup", "Catch-Up"), new a_2( "multiview", "Multi-View"),
            new a_2( "watchlist", "Watchlist"), new a_2( "groups", "Groups"),
            new a_2( "search", "Search"), new a_2( "settings", "Settings")});
}
