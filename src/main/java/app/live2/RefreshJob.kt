/*
 * Marks uiState as loading, syncs the catalogue for the account and records either success or the
 * failure message. On success it also pulls synced data.
 */
package app.live2

import app.sync.XtreamCredentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun LiveTvViewModel.refreshJob(scope: CoroutineScope, account: XtreamCredentials) {
    uiState.value = uiState.value.copy(loading = true, error = null)
    runCatching {
        repository.syncCredentials(account)
    }.onSuccess {
        uiState.value = uiState.value.copy(loading = false, error = null)
        // Pulled favourites mark the catalogue's rows, so the pull follows the refresh.
        syncManager.pullAll()
    }.onFailure {
        uiState.value = uiState.value.copy(loading = false, error = it.message ?: "Live TV refresh failed")
    }
    // Runs whether or not the sync failed, in its own coroutine, so this function returns without
    // waiting.
    scope.launch { epgRefreshJob(account) }
}
