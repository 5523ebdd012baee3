/*
 * Turns a search query into a poster image URL and remembers each answer per kind, query and image
 * base URL. resolveTitle and searchTvPoster run a single movie or TV search, and pickTitle reduces
 * the results to a poster path. resolveCached wraps any such fetch: it checks the settings, looks
 * in the shared map under its lock, and stores whatever URL or null comes back.
 */
package app.sync

import app.settings.AppSettings
import xtream.model.ImageUrls

class CachedTitleResolver(val api: TmdbService) {
    /**
     * A null value marks a lookup that produced no URL, so the same key returns null from here
     * instead of fetching again.
     */
    private val cache = java.util.LinkedHashMap<String, String?>()

    /**
     * The first poster path among the results; null when no result has one, including an empty list.
     */
    internal fun pickTitle(results: ApiItemListResponse): String? {
        for (item in results.results) {
            val name = item.posterPath
            if (name != null) {
                return name
            }
        }
        return null
    }

    suspend fun resolveTitle(kind: String, query: String, request: AppSettings): String? =
        ResolveTitleRemote(this, request, query)()

    suspend fun searchTvPoster(request: AppSettings, query: String): String? =
        ResolveTitleLocal(this, request, query)()

    suspend fun resolveCached(
        request: AppSettings,
        kind: String,
        query: String,
        fetch: suspend () -> String?,
    ): String? {
        val cleaned = query.trim()
        // These early exits return null without reading or writing the cache.
        if (!request.tmdbEnabled || request.tmdbApiKey.isBlank() || cleaned.isBlank()) return null

        // For example, kind "tv" with query "  Lost " gives "tv:lost:" followed by the image base
        // URL, so differences in case and surrounding spaces share one entry.
        val key = buildString {
            append(kind)
            append(':')
            append(cleaned.lowercase())
            append(':')
            append(request.tmdbImageBaseUrl)
        }

        // The lock is released before fetch runs, so a slow search does not hold the map.
        synchronized(cache) {
            if (cache.containsKey(key)) return cache[key]
        }

        // A failed lookup is cached as null as well.
        val url = runCatching {
            val filePath = fetch()
            ImageUrls.buildImageUrl(filePath, request.tmdbImageBaseUrl)
        }.getOrNull()

        synchronized(cache) {
            cache[key] = url
        }
        return url
    }
}
