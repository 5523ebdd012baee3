/*
 * Drives live playback by exposing the channel list, the selected channel, the stream URL to play
 * and a now/next guide overlay as StateFlows in viewModelScope. Each flow stops 5 seconds after
 * its last subscriber leaves. To select a channel, write selectedChannelId. nowPlayingState then
 * joins the selection with the channel list and the timeshiftState format to build a URL through
 * resolveStreamUrl. uiState re-queries the guide on each clock tick. Built URLs are kept in a
 * cache of at most 128 entries that evicts in insertion order.
 */
package app.playback

import androidx.lifecycle.viewModelScope
import app.epg.EpgRepository
import app.live2.LiveStreamRepository
import app.model.LiveStreamEntity
import app.prefs.SettingsMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class PlaybackViewModel(
    internal val vodRepository: app.vod.VodRepository,
    internal val liveRepository: LiveStreamRepository,
    internal val seriesRepository: app.series.SeriesRepository,
    internal val credentialStore: app.credentials.CredentialStore,
    internal val playbackUrlFactory: app.playback.PlaybackUrlFactory,
    internal val epgRepository: EpgRepository,
    private val settingsRepository: app.settings.SettingsRepository,
) : androidx.lifecycle.ViewModel() {
    /**
     * Null means no selection, which makes nowPlayingState emit null and uiState emit an empty
     * overlay.
     */
    internal val selectedChannelId = MutableStateFlow<Int?>(null)
    /**
     * Keyed by "streamId:format"; insertion order decides which entry is evicted first.
     */
    private val urlCache: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * Starts as "ts" until SettingsMapper emits from the settings flow; nowPlayingState passes the
     * value to resolveStreamUrl as the preferred extension.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val timeshiftState: StateFlow<String> = flow<String> { settingsRepository.settingsFlow.collect(SettingsMapper(this as FlowCollector<Any?>, 9)) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "ts")
    /**
     * Seeded with the time at construction, then updated on each PeriodicTickTask tick; uiState
     * uses it as the guide reference time.
     */
    private val clockState: StateFlow<Long> = flow { PeriodicTickTask(this).run() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), System.currentTimeMillis())
    /**
     * A null category asks for all live streams; the list stays empty until the repository emits.
     */
    @JvmField
    internal val channelsState: StateFlow<List<LiveStreamEntity>> = liveRepository.getLiveStreamsByCategory(null).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Recomputes when the list, the selection or the format changes; yields null when the selected
     * id is not in the list or no URL can be built.
     */
    val nowPlayingState: StateFlow<LivePlaybackState?> = combine(channelsState, selectedChannelId, timeshiftState) { channels, selectedId, ext ->
        val channel = channels.firstOrNull { it.streamId == selectedId } ?: return@combine null
        val url = resolveStreamUrl(channel, ext) ?: return@combine null
        LivePlaybackState(channel.name, channel.streamId, url)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * transformLatest cancels the running guide collection whenever the selected channel changes,
     * and the inner one does the same on each tick, so at most one EPG query is active.
     */
    val uiState: StateFlow<LiveNowNextOverlayState> = combine(channelsState, selectedChannelId) { channels, selectedId ->
        channels.firstOrNull { it.streamId == selectedId }
    }.transformLatest<LiveStreamEntity?, LiveNowNextOverlayState> { channel ->
        if (channel == null) {
            emit(LiveNowNextOverlayState())
        } else {
            // Re-query the programme guide around the current clock tick.
            emitAll(clockState.transformLatest<Long, LiveNowNextOverlayState> { now ->
                @Suppress("UNCHECKED_CAST")
                EpgWindowCollector(0, this@PlaybackViewModel, channel.epgChannelId.orEmpty(), channel)
                    .collectWindow(this as FlowCollector<Any?>, now)
            })
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LiveNowNextOverlayState())

    /**
     * Returns at once; the sync runs in viewModelScope and is cancelled with the ViewModel.
     */
    fun onChannelSelected(streamId: Int) {
        viewModelScope.launch {
            liveRepository.syncCatalogNow(streamId)
        }
    }

    /**
     * The channel's own extension wins, then preferred, then "ts". For example, stream 42 with a
     * blank extension and preferred "m3u8" uses key "42:m3u8". A null from the URL factory is not
     * cached, so the next call tries again.
     */
    fun resolveStreamUrl(channel: LiveStreamEntity, preferred: String): String? {
        val fmt = if (channel.extension.isBlank()) if (preferred.isBlank()) "ts" else preferred else channel.extension
        val key = "${channel.streamId}:$fmt"
        urlCache[key]?.let { return it }
        val url = playbackUrlFactory.liveUrl(credentialStore.get(), channel.streamId, fmt) ?: return null
        urlCache[key] = url
        // Removes the oldest-inserted keys until at most 128 remain; cache hits do not change the
        // order.
        while (urlCache.size > 128) urlCache.entries.firstOrNull()?.let { urlCache.remove(it.key) } ?: break
        return url
    }
}
