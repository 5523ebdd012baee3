/*
 * Holds the state for one series detail screen. The series id comes from the SavedStateHandle.
 * Episodes and the series row are exposed as StateFlows built from repository queries. refresh
 * syncs the series info using stored credentials and reports loading, success or failure through
 * uiState. It runs once on creation and can be called again.
 */
package app.series

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xtreamiptv.core.database.AppDatabase_Impl
import app.model.DbQueryCallable
import app.model.Episode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.playback.PlaybackUrlFactory
import app.credentials.CredentialStore

class SeriesDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: SeriesRepository,
    internal val credentialStore: CredentialStore,
    internal val playbackUrlFactory: PlaybackUrlFactory,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SeriesDetailUiState(loading = true))
    val uiState: StateFlow<SeriesDetailUiState> = _uiState.asStateFlow()

    /**
     * Creation throws IllegalStateException if seriesId is missing or not an integer. For example,
     * "12" gives 12, while "abc" or no entry fails.
     */
    private val seriesId: Int = checkNotNull(savedStateHandle.get<String>("seriesId")?.toIntOrNull())

    /**
     * The upstream stays active for 5 seconds after the last collector leaves. An empty list is
     * exposed until the first emission.
     */
    val episodes: StateFlow<List<Episode>> = repository.getEpisodesBySeries(seriesId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * series is null until the query for this seriesId emits.
     */
    val series = W4.l_2.G(
        repository.database.database as AppDatabase_Impl,
        arrayOf<String>("series"),
        DbQueryCallable(
            repository.database,
            a2.w.e(1, "SELECT * FROM series WHERE seriesId = ?").apply { w(1, seriesId.toLong()) },
            3,
        ),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * seriesId is declared above this block, so it is already set when refresh reads it here.
     */
    init {
        refresh()
    }

    fun refresh() {
        // Without credentials, the error is set at once and no coroutine is launched.
        val creds = credentialStore.get() ?: run {
            _uiState.value = SeriesDetailUiState(error = "Add an IPTV account first")
            return
        }
        viewModelScope.launch {
            _uiState.value = SeriesDetailUiState(loading = true)
            // Any exception thrown by the sync becomes the error state. Its message is used, or a
            // fixed text when the message is null.
            runCatching { repository.syncSeriesInfo(creds, seriesId) }
                .onSuccess { _uiState.value = SeriesDetailUiState() }
                .onFailure { _uiState.value = SeriesDetailUiState(error = it.message ?: "TV show details refresh failed") }
        }
    }
}
