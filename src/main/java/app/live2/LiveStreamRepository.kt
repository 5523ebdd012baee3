/*
 * Keeps the local live-stream catalog in step with the server and serves it back as query flows.
 * syncCredentials fetches categories and streams from either the direct player API or a configured
 * backend. It keeps each already-stored stream's favorite and last-watched values, upserts
 * everything, and then deletes rows the server no longer lists before saving the sync time.
 * syncCatalog stores a timestamp for a type value, both as a recent entry for the active profile
 * and through setLastWatched. The search and category methods return flows that re-run their query
 * when live_streams changes.
 */
package app.live2

import android.os.CancellationSignal
import app.db.SqlStatement
import app.model.CacheDurations
import app.model.CategoryRef
import app.model.LiveStreamDao
import app.model.LiveStreamDao2
import app.model.LiveStreamEntity
import app.model.RecentLiveEntity
import app.settings.SettingsStore
import app.login.ui.ProfileManager
import app.sync.AppEndpointConfig
import app.sync.PlayerApi
import app.sync.XtreamCredentials
import app.sync.XtreamService
import app.ui.util.AppHelpers
import app.util.normalizeChannelId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import xtream.model.XtreamCategory
import xtream.model.LiveStream

class LiveStreamRepository(
    val api: XtreamService,
    val backendPlayerApi: PlayerApi,
    val endpointConfig: AppEndpointConfig,
    val liveStreamDao: LiveStreamDao,
    val streamQueries: LiveStreamDao2,
    val profileManager: ProfileManager,
    val settingsStore: SettingsStore
) {
    val variableLimits = CacheDurations()

    /**
     * Uses the current wall-clock time in milliseconds as the timestamp.
     */
    suspend fun syncCatalogNow(type: Int) {
        syncCatalog(type, System.currentTimeMillis())
    }

    suspend fun syncCatalog(type: Int, timestamp: Long) {
        // Falls back to ensureActiveProfile when the first value of the active-profile flow is
        // null, so a profile id is available for the recent entry.
        val profile = profileManager.activeProfile.first() ?: profileManager.ensureActiveProfile()
        val watchdog = RecentLiveEntity(type, profile.id, timestamp)
        // The two writes run in separate transactions, one after the other, each on its own DAO's
        // database.
        AppHelpers.withTransaction(streamQueries.database) { streamQueries.insertRecent(watchdog) }
        AppHelpers.withTransaction(liveStreamDao.database) { liveStreamDao.setLastWatched(type, timestamp) }
    }

    suspend fun syncCredentials(credentials: XtreamCredentials) {
        val baseUrl = credentials.serverUrl.trim().trimEnd('/') + "/player_api.php"
        // Keyed by streamId so each fetched stream can look up its stored state; with duplicate
        // ids the last row wins.
        val existingStreams: Map<Int, LiveStreamEntity> = liveStreamDao.getAllStreams().associateBy { it.streamId }

        // Only categories of type 'live' are read; their ids are later used to find stale
        // categories.
        val categoriesStatement = SqlStatement.acquire(0, "SELECT * FROM categories WHERE type = 'live'")
        val existingCategories: List<CategoryRef> = AppHelpers.query(liveStreamDao.database, CancellationSignal()) {
            liveStreamDao.readCategories(categoriesStatement)
        }
        val existingCategoryIds = existingCategories.map { it.id }.toSet()

        // With a backend URL configured, the backend supplies the categories and the credentials
        // are not sent; otherwise the player API is called with the get_live_categories action.
        val categoryDtos: List<XtreamCategory> = if (!endpointConfig.hasBackendUrl) {
            api.getLiveCategories(baseUrl, credentials.username, credentials.password, "get_live_categories")
        } else {
            backendPlayerApi.getLiveCategories()
        }
        // Every fetched category is stored with the type "live", matching the filter used when
        // reading existing categories.
        val categories = ArrayList<CategoryRef>()
        for (category in categoryDtos) {
            categories.add(CategoryRef(category.id, category.name, "live"))
        }

        // Uses the same source choice as the categories, with the get_live_streams action for the
        // direct API.
        val liveStreams: List<LiveStream> = if (!endpointConfig.hasBackendUrl) {
            api.getLiveStreams(baseUrl, credentials.username, credentials.password, "get_live_streams")
        } else {
            backendPlayerApi.getLiveStreams()
        }

        val fetchedStreams = ArrayList<LiveStreamEntity>()
        for (stream in liveStreams) {
            // Missing archive fields become 0 and a missing extension stays blank, so playback takes
            // the stream format setting. Favorite and last-watched start empty until carried over below.
            fetchedStreams.add(LiveStreamEntity(
                stream.streamId,
                stream.name,
                stream.categoryId,
                stream.logoUrl,
                normalizeChannelId(stream.epgChannelId),
                stream.tvArchive ?: 0,
                stream.tvArchiveDurationDays ?: 0,
                stream.extension ?: "",
                false,
                null
            ))
        }

        // Carry over the locally kept state of streams that were already stored.
        val streams = ArrayList<LiveStreamEntity>()
        for (stream in fetchedStreams) {
            val existing = existingStreams[stream.streamId]
            if (existing != null) {
                streams.add(stream.copy(isFavorite = existing.isFavorite, lastWatchedAt = existing.lastWatchedAt))
            } else {
                streams.add(stream)
            }
        }

        // Categories and streams are upserted in separate transactions, and both happen before any
        // stale rows are deleted.
        AppHelpers.withTransaction(liveStreamDao.database) { liveStreamDao.upsertCategories(categories) }
        AppHelpers.withTransaction(liveStreamDao.database) { liveStreamDao.upsertStreams(streams) }

        // Remove stale rows in chunks that stay below SQLite's bound-variable limit.
        val streamIds = streams.map { it.streamId }
        // Stale streams are deleted only when CacheDurations.hasItems accepts the list of fetched
        // ids.
        if (CacheDurations.hasItems(ArrayList(streamIds))) {
            // Stale ids are those stored but not fetched: with stored {1,2,3} and fetched {2,3,4},
            // only [1] is deleted. With 2000 stale ids the chunks are 900, 900 and 200, each in
            // its own transaction.
            for (chunk in (existingStreams.keys - streamIds.toSet()).chunked(900)) {
                AppHelpers.withTransaction(liveStreamDao.database) { liveStreamDao.deleteStreams(chunk) }
            }
        }

        val categoryIds = categories.map { it.id }
        if (CacheDurations.hasItems(ArrayList(categoryIds))) {
            // Works the same way for categories: only ids stored as 'live' but missing from the
            // fetch are removed, in chunks of 900.
            for (chunk in (existingCategoryIds - categoryIds.toSet()).chunked(900)) {
                AppHelpers.withTransaction(liveStreamDao.database) { liveStreamDao.deleteCategories(chunk) }
            }
        }

        // Reached only if every fetch and write above completed; an exception earlier leaves the
        // last sync time unchanged.
        settingsStore.saveLastSync()
    }

    /**
     * A null categoryId matches every category. The query matches anywhere in the name through
     * LIKE, so any % or _ it contains acts as a wildcard. Results are sorted by name and capped at
     * 100.
     */
    fun searchLiveStreams(categoryId: String?, query: String): Flow<List<LiveStreamEntity>> {
        val statement = SqlStatement.acquire(
            3,
            "SELECT * FROM live_streams WHERE (? IS NULL OR categoryId = ?) AND name LIKE '%' || ? || '%' ORDER BY name LIMIT 100"
        )
        // The category value is bound to both the first and second placeholders because the clause
        // "? IS NULL OR categoryId = ?" reads it twice.
        if (categoryId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, categoryId)
        }
        if (categoryId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, categoryId)
        }
        statement.bindString(3, query)
        // Only live_streams is observed, so changes to other tables do not re-run this search.
        return AppHelpers.createFlow(liveStreamDao.database, arrayOf("live_streams")) {
            liveStreamDao.readStreams(statement)
        }
    }

    /**
     * Works like searchLiveStreams without the name filter or the 100-row limit, so a null
     * categoryId returns every stored stream.
     */
    fun getLiveStreamsByCategory(categoryId: String?): Flow<List<LiveStreamEntity>> {
        val statement = SqlStatement.acquire(2, "SELECT * FROM live_streams WHERE (? IS NULL OR categoryId = ?) ORDER BY name")
        if (categoryId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, categoryId)
        }
        if (categoryId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, categoryId)
        }
        return AppHelpers.createFlow(liveStreamDao.database, arrayOf("live_streams")) {
            liveStreamDao.readStreams(statement)
        }
    }
}
