/*
 * An immutable snapshot of home-screen data: settings, six item lists, three totals and a nullable
 * refresh time. MediaRailContent reads the lists through a State.
 */
package app.home

import app.settings.AppSettings

data class HomeDashboardState(
    val settings: AppSettings,
    val liveFavorites: List<Any?>,
    val movieFavorites: List<Any?>,
    val showFavorites: List<Any?>,
    val recentChannels: List<Any?>,
    val continueWatchingMovies: List<Any?>,
    val continueWatchingEpisodes: List<Any?>,
    val liveTotal: Int,
    val movieTotal: Int,
    val seriesTotal: Int,
    val catalogRefreshedAt: Long?,
)
