package app.catchup

import app.sync.XtreamCredentials
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that reloads the live catalogue and keeps the catch-up screen state in step. */
class RefreshCatchupLambda(
    private val viewModel: CatchupViewModel,
    private val credentials: XtreamCredentials,
) {
    /**
     * Clears any earlier error before the sync starts, so a failure message from a previous
     * refresh does not stay on screen.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.catchupState.value = viewModel.catchupState.value.copy(loading = true, error = null)
        runCatching {
            // Stamped before the sync, so the archive lookup re-runs even when the sync then
            // throws.
            viewModel.lastUpdateTime.value = System.currentTimeMillis()
            viewModel.liveRepository.syncCredentials(credentials)
        }.onSuccess {
            // Pulled favourites mark the catalogue's rows, so the pull follows the download.
            viewModel.syncManager.pullAll()
            // Picks the first channel only when nothing is selected, so a refresh keeps the user's
            // choice.
            if (viewModel.selectedChannelId.value == null) {
                viewModel.catchupPrograms.value.firstOrNull()?.let { viewModel.selectChannel(it.streamId) }
            }
            viewModel.catchupState.value = viewModel.catchupState.value.copy(loading = false)
        }.onFailure { error ->
            viewModel.catchupState.value = viewModel.catchupState.value.copy(
                loading = false,
                error = error.message ?: "Failed to refresh catch-up",
            )
        }
    }
}
