/*
 * Runs one side effect chosen by stream type: a live catalog sync, marking the VOD cache fresh, or
 * saving a series watch position at timeMillis.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

internal class StreamUrlFetcher(
    private val streamType: String?,
    private val repository: PlaybackViewModel,
    private val channelId: Int,
    private val timeMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null type returns at once and unknown types do nothing.
        when (streamType ?: return) {
            "live" -> repository.liveRepository.syncCatalogNow(channelId)
            "vod" -> repository.vodRepository.markCacheFresh(channelId, timeMillis)
            "series" -> repository.seriesRepository.saveWatchPosition(channelId, timeMillis)
            else -> Unit
        }
    }
}
