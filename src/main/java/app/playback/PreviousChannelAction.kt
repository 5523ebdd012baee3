/*
 * Moves the playback selection back one channel in the loaded list, wrapping from first to last,
 * then starts catalog syncing for it.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

class PreviousChannelAction(private val viewModel: PlaybackViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channels = viewModel.channelsState.value
        if (channels.isEmpty()) return
        val currentIndex = channels.indexOfFirst { viewModel.selectedChannelId.value == it.streamId }
        // Adding size before the modulo keeps the index non-negative: index 0 of 5 gives (0 - 1 +
        // 5) % 5 = 4; an unmatched selection picks the first channel.
        val previous = if (currentIndex < 0) channels.first() else channels[(currentIndex - 1 + channels.size) % channels.size]
        viewModel.selectedChannelId.value = previous.streamId
        viewModel.liveRepository.syncCatalogNow(previous.streamId)
        viewModel.onChannelSelected(previous.streamId)
    }
}
