/*
 * Builds four lists of backdrop image URLs and publishes them as one value through a state flow.
 * refresh() reads the API key from settings, maps trending movie and TV backdrop paths to image
 * URLs, pulls random sports-channel logos from the local stream table and shuffles a combined
 * list. Concurrent callers share a mutex and a last-fetch timestamp, so a refresh within the age
 * window returns without work.
 */
package app.sync

import android.os.CancellationSignal
import android.os.SystemClock
import app.model.LiveStreamDao
import app.model.StreamQueryTask
import app.settings.SettingsStore
import app.ui.util.AppHelpers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches trending backdrops, keeps them for a caller-given age and exposes them as a flow.
 */
class BackdropRepository(
    private val tmdbApi: TmdbService,
    private val database: LiveStreamDao,
    private val settingsStore: SettingsStore,
) {

    /**
     * Starts with four empty lists, so collectors see empty sets until the first refresh finishes.
     */
    private val _backdrops = MutableStateFlow(
        BackdropSets(emptyList(), emptyList(), emptyList(), emptyList()),
    )
    val backdrops: StateFlow<BackdropSets> = _backdrops.asStateFlow()

    private val mutex = Mutex()
    /**
     * Starting at Long.MIN_VALUE makes now minus this overflow to a negative number, which falls
     * outside 0..<maxAgeMs, so the first call always fetches.
     */
    private var lastFetchedAtMs: Long = Long.MIN_VALUE

    /**
     * Refreshes the backdrop sets if they are older than [maxAgeMs]. Safe to call
     * many times — concurrent callers deduplicate via [mutex].
     */
    suspend fun refresh(maxAgeMs: Long) {
        val now = SystemClock.elapsedRealtime()
        // If maxAgeMs is zero or negative, the range is empty and every call goes on to fetch.
        if (now - lastFetchedAtMs in 0..<maxAgeMs) return

        mutex.withLock {
            // Re-check inside the lock so concurrent callers don't double-fetch.
            val postLockNow = SystemClock.elapsedRealtime()
            // Returning here leaves withLock, which releases the mutex.
            if (postLockNow - lastFetchedAtMs in 0..<maxAgeMs) return

            val apiKey = resolveApiKey()

            // A blank key skips the network call. Any exception from the call becomes an empty
            // list.
            val movieUrls = if (apiKey.isBlank()) emptyList()
                else runCatching {
                    // Entries without a backdrop path are dropped, and the rest are appended to a
                    // fixed image base URL.
                    tmdbApi.trendingMovies(apiKey).results
                        .mapNotNull { m -> m.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" } }
                }.getOrDefault(emptyList())

            val seriesUrls = if (apiKey.isBlank()) emptyList()
                else runCatching {
                    tmdbApi.trendingTv(apiKey).results
                        .mapNotNull { s -> s.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" } }
                }.getOrDefault(emptyList())

            // A query failure yields an empty list. Null logos are removed before the result is
            // shuffled.
            val sportsUrls = runCatching {
                // Random sports channel logos; the limit is bound as the query's only argument.
                val query = a2.w.e(
                    1,
                    "SELECT logoUrl FROM live_streams WHERE logoUrl IS NOT NULL AND (lower(name) LIKE '%sport%' OR lower(name) LIKE '%football%' OR lower(name) LIKE '%soccer%' OR lower(name) LIKE '%boxing%' OR lower(name) LIKE '%ufc%' OR lower(name) LIKE '%mma%' OR lower(name) LIKE '%wwe%' OR lower(name) LIKE '%fight%' OR lower(name) LIKE '%nba%' OR lower(name) LIKE '%nfl%' OR lower(name) LIKE '%mlb%' OR lower(name) LIKE '%nhl%' OR lower(name) LIKE '%cricket%' OR lower(name) LIKE '%tennis%' OR lower(name) LIKE '%motorsport%' OR lower(name) LIKE '%espn%' OR lower(name) LIKE '%bein%' OR lower(name) LIKE '%dazn%') ORDER BY RANDOM() LIMIT ?",
                )
                query.w(1, 40)
                // The fresh CancellationSignal is never cancelled by this code.
                AppHelpers.executeWithCancellation(
                    database.database,
                    CancellationSignal(),
                    StreamQueryTask(database, query, 4) as java.util.concurrent.Callable<List<String?>>,
                )
            }.getOrDefault(emptyList()).filterNotNull().shuffled()

            // Holds up to 20 movies, 20 series and 40 sports URLs, for at most 80 entries.
            val mixed = (movieUrls.take(20) + seriesUrls.take(20) + sportsUrls).shuffled()

            _backdrops.value = BackdropSets(
                movies = movieUrls.take(20),
                series = seriesUrls.take(20),
                sports = sportsUrls,
                mixed = mixed,
            )
            // This is set after all fetching finishes, including when every list came back empty.
            // Failed fetches are therefore not retried until maxAgeMs has passed.
            lastFetchedAtMs = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Reads only the first settings value emitted, trimmed. A blank value falls back to a fixed
     * string.
     */
    suspend fun resolveApiKey(): String {
        val stored = settingsStore.settings.first().tmdbApiKey.trim()
        return if (stored.isBlank()) "YOUR_TMDB_API_KEY" else stored
    }
}
