package app.settings

/**
 * The body of the Clear Cache transaction: the downloaded catalogue (live, movie and series
 * streams, episodes, their categories) and the EPG programmes. Profiles, watchlist, reminders,
 * groups and the per-profile favourites, recents and resume tables are kept.
 */
internal class ClearCatalogCacheTransaction(
    private val repository: SettingsRepository,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val database = repository.database
        database.channelDao().deleteAll()
        database.channelDao().deleteAllCategories()
        database.vodStreamDao().deleteAll()
        database.vodStreamDao().deleteAllCategories()
        database.seriesDao().deleteAllEpisodes()
        database.seriesDao().deleteAll()
        database.seriesDao().deleteAllCategories()
        database.epgDao().clearAll()
    }
}
