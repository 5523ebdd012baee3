package app.settings

import android.os.CancellationSignal
import app.db.SqlQuery
import app.model.DbQueryCallable
import app.model.DeleteEpisodesCallable
import app.model.DeleteIdsCallable
import app.model.Episode
import app.ui.util.AppHelpers

/**
 * The body of the Clear Cache transaction: the downloaded catalogue (live, movie and series
 * streams, episodes, their categories) and the EPG programmes. Profiles, watchlist, reminders,
 * groups and the per-profile favourites, recents and resume tables are kept, and so are the
 * catalogue rows that hold a favourite, a last-watched time or a resume position: they go
 * through the catalogue's own deletes, which keep such rows, in chunks of 900 ids.
 */
internal class ClearCatalogCacheTransaction(
    private val repository: SettingsRepository,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val database = repository.database
        val channels = database.channelDao()
        channels.getAllStreams().map { it.streamId }.chunked(900).forEach { channels.deleteStreams(it) }
        database.channelDao().deleteAllCategories()
        val movies = database.vodStreamDao()
        movies.loadAllVodStreams().map { it.streamId }.chunked(900).forEach { movies.deleteVodStreams(it) }
        database.vodStreamDao().deleteAllCategories()
        val series = database.seriesDao()
        val episodes = AppHelpers.executeWithCancellation(series.db, CancellationSignal(),
            DbQueryCallable(series, SqlQuery.create(0, "SELECT * FROM episodes"), 8)) as List<Episode>
        episodes.groupBy({ it.seriesId }, { it.id }).forEach { (seriesId, ids) ->
            ids.chunked(900).forEach { AppHelpers.runInTransaction(series.db, DeleteEpisodesCallable(series, it, seriesId)) }
        }
        series.getAllSeries().map { it.id }.chunked(900).forEach {
            AppHelpers.runInTransaction(series.db, DeleteIdsCallable(series, it, 2))
        }
        database.seriesDao().deleteAllCategories()
        database.epgDao().clearAll()
    }
}
