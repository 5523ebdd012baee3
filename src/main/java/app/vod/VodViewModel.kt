/*
 * Keeps the movie screen's inputs (category, query, order) in mutable flows and derives the
 * visible list from them. The category starts from the SavedStateHandle and is written back to it.
 * The query only feeds the list after 300 ms without change. The stream pipeline switches to a new
 * repository search for each category and query pair, drops hidden categories while parental
 * controls are locked, then applies the current order through ListTransformLambda kind 2. Creating
 * the view model starts a catalogue refresh, and a successful refresh is followed by a sync pull.
 */
package app.vod

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.credentials.CredentialStore
import app.model.CategoryRef
import app.model.StreamQueryCallable
import app.model.VodStreamInfo
import app.playback.PlaybackUrlFactory
import app.series.ListTransformLambda
import app.settings.SettingsRepository
import app.sync2.SyncManager
import app.ui.util.AppHelpers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The movies screen: catalogue refresh, category, search and order of the movie grid. */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class VodViewModel(
    internal val prefs: SavedStateHandle,
    internal val repository: VodRepository,
    internal val credentialStore: CredentialStore,
    internal val urlFactory: PlaybackUrlFactory,
    internal val syncManager: SyncManager,
    internal val settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * Restored from the saved state under the same key that selectCategory writes, so the choice
     * survives process recreation. It is null when nothing was saved.
     */
    internal val categoryPreference = MutableStateFlow(prefs.get<String?>("vod_selected_category"))
    /**
     * Not saved. Only the debounced copy of this flow reaches the search.
     */
    private val query = MutableStateFlow("")
    /**
     * Starts with the restored category so the category row highlights it before any pick.
     */
    internal val uiState = MutableStateFlow(VodUiState(selectedCategory = categoryPreference.value))
    internal val sortState = MutableStateFlow(SortState())

    /**
     * Reads the categories of type 'vod' ordered by name, with categories as the watched table.
     * WhileSubscribed(5000) keeps the query running five seconds after the last collector leaves,
     * so a short gap such as a rotation does not restart it.
     */
    @Suppress("UNCHECKED_CAST")
    val categories: StateFlow<List<CategoryRef>> = repository.database.let { dao ->
        val sql = app.db.SqlQuery.create(0, "SELECT * FROM categories WHERE type = 'vod' ORDER BY name")
        AppHelpers.createFlow(dao.database, arrayOf("categories"), StreamQueryCallable(dao, sql, 0)) as Flow<List<CategoryRef>>
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Only the typed query is debounced; hidden categories drop out while parental controls are locked. */
    @Suppress("UNCHECKED_CAST")
    val streams: StateFlow<List<VodStreamInfo>> = combine(
        combine(
            combine(categoryPreference, query.debounce(300)) { category, text -> category to text }
                .flatMapLatest { (category, text) -> repository.searchVodStreams(category, text) },
            settingsRepository.settingsFlow,
        ) { list, settings ->
            if (settings.parentalControlsEnabled && !settings.parentalUnlocked) {
                // Example: with hiddenCategoryIds {"7"}, a movie in category "7" is dropped and
                // one in "8" stays. A later settings value with parentalUnlocked set brings the
                // full list back.
                list.filter { it.categoryId !in settings.hiddenCategoryIds }
            } else {
                // With controls off, or unlocked, the search result passes through unchanged.
                list
            }
        },
        sortState,
        ListTransformLambda(this, null, 2) as suspend (List<VodStreamInfo>, SortState) -> List<VodStreamInfo>,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        // The refresh starts as soon as the view model exists, so opening the screen loads the
        // catalogue without a tap.
        ensureAccount()
    }

    /** Refreshes the movie catalogue from the saved account; without one only the error is set. */
    fun ensureAccount() {
        val account = credentialStore.get()
        // Without an account no coroutine starts, and isLoading keeps its previous value.
        if (account == null) {
            uiState.value = uiState.value.copy(error = "Add an IPTV account first")
            return
        }
        // The refresh runs in viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launch {
            // Clears any earlier error so a retry does not show the old message while it loads.
            uiState.value = uiState.value.copy(isLoading = true, error = null)
            // runCatching turns a thrown refresh failure into a result instead of ending the
            // coroutine.
            val result = runCatching { repository.refreshVodCatalog(account) }
            // Loading ends whichever way the refresh went. The error becomes "Movies refresh
            // failed: " plus the exception message on failure, and null on success.
            uiState.value = uiState.value.copy(
                isLoading = false,
                error = result.exceptionOrNull()?.let { "Movies refresh failed: ${it.message}" },
            )
            // Pulled favourites and positions mark the catalogue's rows, so the pull follows the refresh.
            if (result.isSuccess) syncManager.pullAll()
        }
    }

    /**
     * Updates three copies of the choice together: the flow that drives the stream search, the
     * saved state for recreation, and uiState for the category row.
     */
    fun selectCategory(categoryId: String?) {
        categoryPreference.value = categoryId
        prefs["vod_selected_category"] = categoryId
        uiState.value = uiState.value.copy(selectedCategory = categoryId)
    }

    /**
     * The raw flow takes every keystroke, but the search sees it only after 300 ms without change,
     * so typing "dune" quickly runs one search, not four. uiState takes the text at once so the
     * field never lags.
     */
    fun setQuery(value: String) {
        query.value = value
        uiState.value = uiState.value.copy(query = value)
    }

    /**
     * A new SortState makes the stream combine rerun ListTransformLambda on the current list
     * without a new search.
     */
    fun setSyncState(order: SyncState) {
        sortState.value = SortState(order)
    }
}
