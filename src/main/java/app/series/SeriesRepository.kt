/*
 * Keeps local series, category and episode tables in line with either a configured backend or the
 * Xtream player API, and exposes queries over them as flows. The two sync methods follow the same
 * path: read existing rows, fetch remote data, build entities that keep local-only state
 * (favorites, resume positions), write them, then prune ids that vanished remotely in chunks of at
 * most 900. saveWatchPosition writes to both the watch history store and the series store,
 * resolving the active profile first.
 */
package app.series

import android.os.CancellationSignal
import app.db.SqlQuery
import app.login.ui.ProfileManager
import app.model.CacheDurations
import app.model.SeriesDao
import app.model.CategoryRef
import app.model.ClearCallable
import app.model.DaoWriteTask
import app.model.DbQueryCallable
import app.model.DeleteEpisodesCallable
import app.model.DeleteIdsCallable
import app.model.EntityStore
import app.model.Episode
import app.model.EpisodeResumeEntity
import app.model.SeriesEntity
import app.settings.SettingsStore
import app.sync.AppEndpointConfig
import app.sync.CachedTitleResolver
import app.sync.PlayerApi
import app.sync.XtreamCredentials
import app.sync.XtreamService
import app.ui.util.AppHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SeriesRepository(
    private val api: XtreamService,
    private val backendPlayerApi: PlayerApi,
    private val endpointConfig: AppEndpointConfig,
    internal val database: SeriesDao,
    internal val watchHistoryDao: EntityStore,
    val profileManager: ProfileManager,
    private val settingsStore: SettingsStore,
    private val tmdbArtworkRepository: CachedTitleResolver
) {
    private val categoryIdChecker = CacheDurations()

    fun searchSeriesByCategoryTokens(categoryId: String?, query: String): Flow<List<SeriesEntity>> {
        // The statement declares three bind slots, matching the three placeholders. With
        // categoryId null the first test is true for every row, so all categories match; any query
        // string is matched as a substring, and at most 100 rows come back, sorted by name.
        val statement = SqlQuery.create(
            3,
            "SELECT * FROM series WHERE (? IS NULL OR categoryId = ?) AND name LIKE '%' || ? || '%' ORDER BY name LIMIT 100"
        )
        // categoryId is bound twice because the SQL uses it both in the null test and in the
        // equality test.
        if (categoryId == null) statement.bindNull(1) else statement.bindString(1, categoryId)
        if (categoryId == null) statement.bindNull(2) else statement.bindString(2, categoryId)
        statement.bindString(3, query)
        return AppHelpers.UseStatement(
            database.db,
            arrayOf("series"),
            DbQueryCallable(database, statement, 2)
        ) as Flow<List<SeriesEntity>>
    }

    fun getEpisodesBySeries(seriesId: Int): Flow<List<Episode>> {
        val statement = SqlQuery.create(
            1,
            "SELECT * FROM episodes WHERE seriesId = ? ORDER BY seasonNumber, episodeNumber"
        )
        statement.bindInt(1, seriesId)
        return AppHelpers.UseStatement(
            database.db,
            arrayOf("episodes"),
            DbQueryCallable(database, statement, 7)
        ) as Flow<List<Episode>>
    }

    suspend fun syncSeriesCategories(credentials: XtreamCredentials) {
        // Trailing slashes are stripped before the path is appended, so a server URL ending in "/"
        // still yields a single "/" before player_api.php.
        val base = credentials.serverUrl.trim().trimEnd('/') + "/player_api.php"
        val statementBatch = mutableListOf<CategoryRef>()
        val seriesIds = mutableListOf<SeriesEntity>()
        // Existing series are keyed by id so the merge below can carry over favorites and
        // timestamps, and pruning can find ids that disappeared.
        val existingSeriesById = database.getAllSeries().associateBy { it.id }
        // The signal is created here and never cancelled by this method, so the query runs to
        // completion.
        val existingCategoryIds = (AppHelpers.executeWithCancellation(
            database.db,
            CancellationSignal(),
            DbQueryCallable(
                database,
                SqlQuery.create(0, "SELECT * FROM categories WHERE type = 'series'"),
                6
            )
        ) as List<CategoryRef>).map { it.id }.toSet()
        // Artwork settings are read once and reused for every cover lookup in this sync.
        val artworkSettings = settingsStore.settings.first()
        var fallbackCoverCount = 0

        // Only fetch from remote API if backend is not configured
        val useBackendSeries = endpointConfig.hasBackendUrl
        
        val remoteCategories = if (!useBackendSeries) api.getVodCategories(base, credentials.username, credentials.password, "get_series_categories") else backendPlayerApi.getSeriesCategories()
        remoteCategories.forEach { dto ->
            statementBatch += CategoryRef(dto.id, dto.name, "series")
        }

        val remoteSeries = if (!useBackendSeries) api.getSeriesList(base, credentials.username, credentials.password, "get_series") else backendPlayerApi.getSeriesStreams()
        remoteSeries.forEach { dto ->
            // At most 60 missing covers are looked up per sync
            val fallbackCover = if (dto.coverUrl == null && fallbackCoverCount < 60) {
                fallbackCoverCount++
                tmdbArtworkRepository.resolveCached(
                    artworkSettings,
                    "tv",
                    dto.name
                ) { tmdbArtworkRepository.searchTvPoster(artworkSettings, dto.name) }
            } else {
                dto.coverUrl
            }
            // favorite and lastUpdated are placeholders here; the merge step below replaces both.
            seriesIds += SeriesEntity(
                id = dto.seriesId,
                name = dto.name,
                categoryId = dto.categoryId,
                coverUrl = fallbackCover,
                plot = dto.plot,
                favorite = false,
                lastUpdated = 0L
            )
        }

        // Preserve favorite state for series that still exist
        val mergedSeries = seriesIds.map { newSeries ->
            val existing = existingSeriesById[newSeries.id]
            // A series seen before keeps its favorite flag and original lastUpdated; a new one
            // gets the current time, so lastUpdated records when the series first appeared
            // locally.
            if (existing != null) {
                newSeries.copy(favorite = existing.favorite, lastUpdated = existing.lastUpdated)
            } else {
                newSeries.copy(favorite = false, lastUpdated = System.currentTimeMillis())
            }
        }
        // Categories, then merged series, are each passed to DeleteIdsCallable in separate
        // transactions before any pruning runs.
        AppHelpers.runInTransaction(database.db, DeleteIdsCallable(database, statementBatch, 0))
        AppHelpers.runInTransaction(database.db, DeleteIdsCallable(database, mergedSeries, 1))
        val mergedSeriesIds = mergedSeries.map { it.id }
        if (CacheDurations.hasItems(ArrayList(mergedSeriesIds))) {
            // Example: existing ids {1, 2, 3} and fresh ids {2, 3, 4} give stale ids {1}; 2000
            // stale ids would run as three transactions of 900, 900 and 200.
            val staleSeriesIds = existingSeriesById.keys - mergedSeriesIds.toSet()
            staleSeriesIds.chunked(900).forEach { chunk ->
                AppHelpers.runInTransaction(database.db, DeleteIdsCallable(database, chunk, 2))
            }
        }

        val refreshedCategoryIds = statementBatch.map { it.id }
        if (CacheDurations.hasItems(ArrayList(refreshedCategoryIds))) {
            // Only categories of type 'series' were loaded earlier, so pruning cannot touch other
            // category types.
            val staleCategoryIds = existingCategoryIds - refreshedCategoryIds.toSet()
            staleCategoryIds.chunked(900).forEach { chunk ->
                AppHelpers.runInTransaction(database.db, DeleteIdsCallable(database, chunk, 3))
            }
        }
        // Reached only if every earlier step finished without throwing, so a failed sync leaves
        // the synced mark unchanged.
        settingsStore.markSeriesSynced()
    }

    suspend fun syncSeriesInfo(credentials: XtreamCredentials, seriesId: Int) {
        val base = credentials.serverUrl.trim().trimEnd('/') + "/player_api.php"
        
        // Only fetch from remote API if backend is not configured
        val useBackendSeries = endpointConfig.hasBackendUrl
        
        val response = if (!useBackendSeries) api.getSeriesInfo(base, credentials.username, credentials.password, seriesId, "get_series_info") else backendPlayerApi.getSeriesInfo(seriesId)
        // Existing episodes are loaded before the write so their resume positions survive the
        // refresh and stale ids can be found.
        val episodesQuery = SqlQuery.create(1, "SELECT * FROM episodes WHERE seriesId = ?")
        episodesQuery.bindInt(1, seriesId)
        val existingEpisodesById = (AppHelpers.executeWithCancellation(
            database.db,
            CancellationSignal(),
            DbQueryCallable(database, episodesQuery, 8)
        ) as List<Episode>).associateBy { it.id }
        
        // Flatten episodes from season map
        val allEpisodes = response.episodes.flatMap { (seasonStr, episodes) ->
            val seasonNum = seasonStr.toIntOrNull() ?: 0
            // A season key that is not a number is filed under season 0; a missing episode number
            // becomes 0, and a missing title falls back to the episode number, or the id if that
            // is also missing.
            episodes.map { dto ->
                Episode(
                    id = dto.id,
                    seriesId = seriesId,
                    seasonNumber = seasonNum,
                    episodeNumber = dto.episodeNumber ?: 0,
                    title = dto.title ?: "Episode ${dto.episodeNumber ?: dto.id}",
                    extension = dto.extension ?: "mp4",
                    plot = dto.info?.plot,
                    coverUrl = dto.info?.imageUrl,
                    durationSeconds = dto.info?.durationSeconds,
                    resumePositionMs = 0L
                )
            }
        }.map { episode ->
            val existing = existingEpisodesById[episode.id]
            // Resume positions are local state the remote data lacks, so an episode already stored
            // keeps its saved position instead of resetting to 0.
            if (existing != null) {
                episode.copy(resumePositionMs = existing.resumePositionMs)
            } else {
                episode
            }
        }
        
        AppHelpers.runInTransaction(database.db, DaoWriteTask(database, 6, allEpisodes))
        val freshEpisodeIds = allEpisodes.map { it.id }
        // Stale episodes are removed per chunk with the series id passed along, so the delete is
        // scoped to this series.
        if (CacheDurations.hasItems(ArrayList(freshEpisodeIds))) {
            val staleEpisodeIds = existingEpisodesById.keys - freshEpisodeIds.toSet()
            staleEpisodeIds.chunked(900).forEach { chunk ->
                AppHelpers.runInTransaction(
                    database.db,
                    DeleteEpisodesCallable(database, chunk, seriesId)
                )
            }
        }
    }

    suspend fun saveWatchPosition(episodeId: Int, positionMs: Long) {
        // If the active-profile flow's first value is null, a profile is obtained from
        // ensureActiveProfile so the position always has an owner.
        val profile = profileManager.activeProfile.first() ?: profileManager.ensureActiveProfile()
        // The history row records the profile id, episode id, position and the current time as the
        // watch moment.
        AppHelpers.runInTransaction(watchHistoryDao.db, DaoWriteTask(watchHistoryDao, 4, EpisodeResumeEntity(
            profile.id,
            episodeId,
            positionMs,
            System.currentTimeMillis()
        )))
        // This second write goes to the series store in its own transaction; if it throws, the
        // history row written above is already committed.
        AppHelpers.runInTransaction(database.db, ClearCallable(database, episodeId, 1, positionMs))
    }
}
