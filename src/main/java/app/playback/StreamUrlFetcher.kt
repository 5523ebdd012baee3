package app.playback

import app.live2.LiveStreamRepository

internal class StreamUrlFetcher(
    private val streamType: String?,
    private val repository: PlaybackViewModel,
    private val channelId: Int,
    private val timeMillis: Long,
) {
    suspend fun fetch() {
        // A null stream type returns without doing anything, and unrecognised types are ignored.
        when (streamType ?: return) {
            "live" -> LiveStreamRepository.syncCatalogNow(repository.liveRepository, channelId)
            "vod" -> repository.vodRepository.markCacheFresh(channelId, timeMillis)
            "series" -> repository.seriesRepository.saveWatchPosition(channelId, timeMillis)
            else -> Unit
        }
    }
}
