/*
 * Keeps the local VOD catalog in step with a remote source and records playback progress.
 * refreshVodCatalog reads the stored rows, then fetches categories and streams from either the
 * Xtream player_api endpoint or the backend API, chosen by endpointConfig.hasBackendUrl. It merges
 * the fetched streams with the stored rows so local state survives, upserts everything and deletes
 * rows the source stopped listing. markCacheFresh writes a resume position to both the per-profile
 * store and the stream row, and searchVodStreams returns the DAO's flow unchanged.
 */
package app.vod

import app.login.ui.ProfileManager
import app.model.CacheDurations
import app.model.CategoryRef
import app.model.ExecutorCallAdapter
import app.model.ProfileVodResume
import app.model.VodStreamDao
import app.model.VodStreamInfo
import app.settings.SettingsStore
import app.sync.AppEndpointConfig
import app.sync.CachedTitleResolver
import app.sync.PlayerApi
import app.sync.XtreamCredentials
import app.sync.XtreamService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class VodRepository(
    private val api: XtreamService,
    private val backendPlayerApi: PlayerApi,
    private val endpointConfig: AppEndpointConfig,
    internal val database: VodStreamDao,
    internal val cacheDatabase: ExecutorCallAdapter,
    val profileManager: ProfileManager,
    private val settingsStore: SettingsStore,
    private val tmdbArtworkRepository: CachedTitleResolver,
) {
    private val sqlLimitHelper = CacheDurations()

    suspend fun refreshVodCatalog(credentials: XtreamCredentials) {
        val baseUrl = "${credentials.serverUrl.trim().trimEnd('/')}/player_api.php"

        // This snapshot is taken before any upsert, so it holds only the old rows and can be used
        // both to merge state and to work out which ids have vanished.
        val existingById = database.loadAllVodStreams().associateBy { it.streamId }
        val existingCategoryIds = database.getVodCategories().map { it.id }.toSet()

        // The settings are read once, and every artwork lookup in this refresh uses the same
        // snapshot.
        val enrichment = settingsStore.settings.first()
        // At most 60 artwork lookups per refresh
        var missingEnrichments = 0

        val categories = (
            if (!endpointConfig.hasBackendUrl) {
                api.getLiveCategories(baseUrl, credentials.username, credentials.password, "get_vod_categories")
            } else {
                backendPlayerApi.getVodCategories()
            }
            ).map { dto -> CategoryRef(id = dto.id, name = dto.name, type = "vod") }

        val streams = (
            if (!endpointConfig.hasBackendUrl) {
                api.getVodStreams(baseUrl, credentials.username, credentials.password, "get_vod_streams")
            } else {
                backendPlayerApi.getVodStreams()
            }
            ).map { dto ->
            VodStreamInfo(
                dto.streamId,
                dto.name,
                dto.categoryId,
                dto.streamIcon ?: if (missingEnrichments < 60) {
                    // The counter counts attempts, not successes, so a failed lookup still uses up
                    // one of the 60 and the 61st icon-less stream gets null.
                    missingEnrichments += 1
                    tmdbArtworkRepository.resolveCached(enrichment, "movie", dto.name) {
                        tmdbArtworkRepository.resolveTitle("movie", dto.name, enrichment)
                    }
                } else {
                    null
                },
                dto.rating,
                dto.containerExtension ?: "mp4",
                0L,
                false,
                0L,
            ).let { updated ->
                val existing = existingById[updated.streamId]
                // Streams seen for the first time are stamped with the current time as addedAt,
                // and their position and favourite flag stay at the zero/false defaults.
                if (existing == null) {
                    updated.copy(
                        addedAt = System.currentTimeMillis(),
                    )
                } else {
                    // Existing rows keep their stored position, favourite flag and timestamp, so
                    // a catalog refresh never resets resume progress.
                    updated.copy(
                        resumePositionMs = existing.resumePositionMs,
                        isFavorite = existing.isFavorite,
                        addedAt = existing.addedAt,
                    )
                }
            }
        }

        database.upsertCategories(categories)
        database.upsertVodStreams(streams)

        // Remove rows that are no longer served, in chunks of 900 ids
        val incomingStreamIds = streams.map { it.streamId }
        // Stale ids are the stored ids minus the fetched ids. For example, 2,000 stale ids produce
        // chunks of 900, 900 and 200, so deleteVodStreams is called three times.
        if (CacheDurations.hasItems(ArrayList(incomingStreamIds))) {
            (existingById.keys - incomingStreamIds.toSet()).chunked(900).forEach { chunk ->
                database.deleteVodStreams(chunk)
            }
        }
        // Categories go through the same diff-and-chunk pass, using the category ids loaded before
        // the upsert.
        val incomingCategoryIds = categories.map { it.id }
        if (CacheDurations.hasItems(ArrayList(incomingCategoryIds))) {
            (existingCategoryIds - incomingCategoryIds.toSet()).chunked(900).forEach { chunk ->
                database.deleteCategories(chunk)
            }
        }

        // This line is reached only if every fetch, upsert and delete above returned without
        // throwing.
        settingsStore.markVodSynced()
    }

    /**
     * Stores the resume position for the active profile (creating the default
     * profile when none is active) and on the stream row itself.
     */
    suspend fun markCacheFresh(streamId: Int, positionMs: Long) {
        val active = profileManager.activeProfile.first() ?: profileManager.ensureActiveProfile()
        cacheDatabase.upsertVodResume(
            ProfileVodResume(
                active.id,
                streamId,
                positionMs,
                System.currentTimeMillis(),
            ),
        )
        // The stream row is updated after the per-profile record has been written.
        database.markCacheFresh(streamId, positionMs)
    }

    /**
     * Both arguments are passed to the DAO as given, including a null categoryId.
     */
    fun searchVodStreams(categoryId: String?, query: String): Flow<List<VodStreamInfo>> = database.searchVodStreams(categoryId, query)
}
