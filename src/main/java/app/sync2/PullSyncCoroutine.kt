/*
 * Runs one pull under syncer.mutex, so it cannot overlap the locked section of pushSync; the
 * fetched state is filtered by AppHelpers.filterPositiveIds and applied, then the pull time and
 * server version are stored, or an error message is stored on failure.
 */
package app.sync2

import app.ui.util.AppHelpers
import kotlinx.coroutines.sync.withLock

internal suspend fun pullSync(syncer: SyncManager) {
    syncer.mutex.withLock {
        // The error is cleared here because the success branch never touches it.
        syncer.state.value = syncer.state.value.copy(syncing = true, error = null)
        runCatching {
            syncer.api.getSyncState()
        }.onSuccess { pulled ->
            syncer.applyPulled(AppHelpers.filterPositiveIds(pulled))
            syncer.state.value = syncer.state.value.copy(
                syncing = false,
                lastPullAt = System.currentTimeMillis(),
                serverVersion = pulled.serverVersion,
            )
        }.onFailure { throwable ->
            syncer.state.value = syncer.state.value.copy(
                syncing = false,
                error = "Sync pull failed: ${throwable.message}",
            )
        }
    }
}
