/*
 * Waits pushDelayMs, then under syncer.mutex posts syncer.buildRequest() and stores either the
 * push time and server version or a failure message in syncer.state.
 */
package app.sync2

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal suspend fun pushSync(syncer: SyncManager, pushDelayMs: Long) {
    // The delay runs before the lock is taken, so waiting never keeps pullSync from acquiring the
    // mutex.
    delay(pushDelayMs)
    syncer.mutex.withLock {
        // Unlike pullSync, an old error stays visible during the push and is cleared only on
        // success.
        syncer.state.value = syncer.state.value.copy(syncing = true)
        runCatching {
            syncer.api.postSyncState(syncer.buildRequest())
        }.onSuccess { response ->
            syncer.state.value = syncer.state.value.copy(
                syncing = false,
                lastPushAt = System.currentTimeMillis(),
                error = null,
                serverVersion = response.serverVersion,
            )
        }.onFailure { throwable ->
            syncer.state.value = syncer.state.value.copy(
                syncing = false,
                error = "Sync push failed: ${throwable.message}",
            )
        }
    }
}
