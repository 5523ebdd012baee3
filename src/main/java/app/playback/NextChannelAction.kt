/*
 * Moves the playback selection forward one channel in the loaded list, wrapping from last to
 * first, then starts catalog syncing for it.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

class NextChannelAction(private val viewModel: PlaybackViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channels = viewModel.channelsState.value
        if (channels.isEmpty()) return
        val currentIndex = channels.indexOfFirst { viewModel.selectedChannelId.value == it.streamId }
        // An unmatched or null selection picks the first channel; otherwise index 4 of 5 wraps to
        // (4 + 1) % 5 = 0.
        val next = if (currentIndex < 0) channels.first() else channels[(currentIndex + 1) % channels.size]
        viewModel.selectedChannelId.value = next.streamId
        // Sync runs here in the caller's coroutine, and onChannelSelected launches it again in
        // viewModelScope.
        viewModel.liveRepository.syncCatalogNow(next.streamId)
        viewModel.onChannelSelected(next.streamId)
    }
}
