/*
 * Declares a repository that keeps a search service, a settings source, a map of nullable strings
 * and a coroutine Mutex.
 */
package app.sync

import app.settings.SettingsRepository
import java.util.LinkedHashMap
import kotlinx.coroutines.sync.Mutex

class SyncRepository(
    private val api: TmdbService,
    private val settingsRepository: SettingsRepository,
) {
    private val cache = LinkedHashMap<String, String?>()
    private val mutex = Mutex()
}
