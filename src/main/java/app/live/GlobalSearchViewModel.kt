/*
 * Runs one typed query against the live, movie and series repositories at once. It exposes each
 * result list, and their total, as state flows. onQueryChange writes the text into two flows: one
 * is echoed back to the input field, and the other drives all three searches. Each search restarts
 * when the text changes and re-emits when settings change.
 */
package app.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.credentials.CredentialStore
import app.live2.LiveStreamRepository
import app.model.LiveStreamEntity
import app.model.SeriesEntity
import app.model.VodStreamInfo
import app.playback.PlaybackUrlFactory
import app.series.SeriesRepository
import app.settings.SettingsRepository
import app.vod.VodRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class GlobalSearchViewModel(
    private val liveRepository: LiveStreamRepository,
    private val vodRepository: VodRepository,
    private val seriesRepository: SeriesRepository,
    val credentialStore: CredentialStore,
    val playbackUrlFactory: PlaybackUrlFactory,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Holds the untrimmed text exactly as typed, so the field shows what the user entered.
     */
    private val _query = MutableStateFlow(GlobalSearchUiState(""))
    val query: StateFlow<GlobalSearchUiState> = _query.asStateFlow()

    /**
     * Feeds the three searches. A blank value skips the repositories and yields empty lists.
     */
    private val _deferredQuery = MutableStateFlow("")

    /**
     * distinctUntilChanged stops identical text from starting a new search. flatMapLatest cancels
     * an in-flight search when new text arrives. combine emits nothing until settingsFlow has
     * emitted once, and after that it repeats the latest results on each settings emission.
     * Sharing stops 5 seconds after the last collector leaves.
     */
    val liveResults: StateFlow<List<LiveStreamEntity>> =
        combine(
            (_deferredQuery as Flow<String>).distinctUntilChanged()
                .flatMapLatest { q -> if (q.isBlank()) flowOf(emptyList()) else liveRepository.searchLiveStreams(null, q.trim()) },
            settingsRepository.settingsFlow,
        ) { results, _ -> results }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Uses the same pipeline as liveResults, but queries the movie repository with the trimmed
     * text.
     */
    val vodResults: StateFlow<List<VodStreamInfo>> =
        combine(
            (_deferredQuery as Flow<String>).distinctUntilChanged()
                .flatMapLatest { q -> if (q.isBlank()) flowOf(emptyList()) else vodRepository.searchVodStreams(null, q.trim()) },
            settingsRepository.settingsFlow,
        ) { results, _ -> results }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Uses the same pipeline, matching series by category tokens instead of by stream name.
     */
    val seriesResults: StateFlow<List<SeriesEntity>> =
        combine(
            (_deferredQuery as Flow<String>).distinctUntilChanged()
                .flatMapLatest { q -> if (q.isBlank()) flowOf(emptyList()) else seriesRepository.searchSeriesByCategoryTokens(null, q.trim()) },
            settingsRepository.settingsFlow,
        ) { results, _ -> results }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Adds the three list sizes: 3 live, 2 movies and 0 series give 5. Collecting this flow keeps
     * all three searches active.
     */
    val resultCount: StateFlow<Int> =
        combine(liveResults, vodResults, seriesResults) { live, vod, series -> live.size + vod.size + series.size }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    fun onQueryChange(value: String) {
        _deferredQuery.value = value
        _query.value = _query.value.copy(query = value)
    }
}
