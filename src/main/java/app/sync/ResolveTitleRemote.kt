/*
 * Runs one movie search for the query with the configured API key, and pickTitle reduces the
 * results to the first poster path.
 */
package app.sync

import app.settings.AppSettings

class ResolveTitleRemote internal constructor(
    private val repository: CachedTitleResolver,
    private val request: AppSettings,
    private val key: String,
) {
    suspend operator fun invoke(): String? {
        return repository.pickTitle(repository.api.searchMovies(request.tmdbApiKey, key, false))
    }
}
