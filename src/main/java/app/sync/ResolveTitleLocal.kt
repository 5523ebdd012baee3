/*
 * Runs one TV search with the configured API key and returns the first poster path that pickTitle
 * finds.
 */
package app.sync

import app.settings.AppSettings

class ResolveTitleLocal internal constructor(
    private val repository: CachedTitleResolver,
    private val request: AppSettings,
    private val key: String,
) {
    suspend operator fun invoke(): String? {
        return repository.pickTitle(repository.api.searchTv(request.tmdbApiKey, key, false))
    }
}
