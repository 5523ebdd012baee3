/*
 * Backs the TV shows screen with flows the UI collects and setters that write them. Each setter
 * copies uiState, and the category and search setters also write the private flow that drives the
 * series search, so the shown state and the grid move together. The grid chains a search on
 * category and debounced text, a transform driven by the settings, and an optional
 * favourites-first sort. The episode list follows the open show's id. Construction starts a
 * catalogue refresh, and both refresh and opening a show pull sync data only after their download
 * succeeds.
 */
package app.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.credentials.CredentialStore
import app.model.CategoryRef
import app.model.DbQueryCallable
import app.model.Episode
import app.model.SeriesEntity
import app.playback.PlaybackUrlFactory
import app.settings.AppSettings
import app.settings.ImageSizeMode
import app.settings.SettingsRepository
import app.sync2.SyncManager
import app.ui.util.AppHelpers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The TV shows screen: catalogue refresh, category, search, order, and the chosen show's episodes. */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SeriesViewModel(
    internal val repository: SeriesRepository,
    internal val credentialStore: CredentialStore,
    internal val syncManager: SyncManager,
    internal val playbackUrlFactory: PlaybackUrlFactory,
    internal val settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * Drives the search, while uiState.selectedCategory only mirrors it for the screen.
     * selectCategory writes both, so setting one alone leaves the grid and the shown selection
     * apart. Null is passed to searchSeriesByCategoryTokens as it is.
     */
    internal val categoryPreference = MutableStateFlow<String?>(null)
    /**
     * Raw search text. The grid reads it through a 300 ms debounce, while uiState.searchQuery
     * takes each keystroke at once.
     */
    private val query = MutableStateFlow("")
    /**
     * Every writer replaces the value with a copy of the current one, so fields not named in a
     * copy keep their values.
     */
    internal val uiState = MutableStateFlow(SeriesUiState())
    val loadState: StateFlow<SeriesUiState> = uiState.asStateFlow()

    /** The id of the show whose episodes are shown; null when none is open. */
    val selectedCategoryId = MutableStateFlow<Int?>(null)
    /**
     * True only while selectSeries downloads a show's info; refresh reports through
     * uiState.isLoading instead.
     */
    val isRefreshing = MutableStateFlow(false)

    @Suppress("UNCHECKED_CAST")
    val categories: StateFlow<List<CategoryRef>> = repository.database.let { dao ->
        val sql = app.db.SqlQuery.create(0, "SELECT * FROM categories WHERE type = 'series' ORDER BY name")
        // The rows are cast unchecked, so DbQueryCallable must yield CategoryRef items for this
        // query. WhileSubscribed(5000) keeps the query running five seconds after the last
        // collector leaves, and emptyList is shown until the first result.
        AppHelpers.createFlow(dao.db, arrayOf("categories"), DbQueryCallable(dao, sql, 0)) as Flow<List<CategoryRef>>
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Only the typed query is debounced; hidden categories drop out while parental controls are locked. */
    @Suppress("UNCHECKED_CAST")
    val pagedSeries: StateFlow<List<SeriesEntity>> = combine(
        combine(
            combine(categoryPreference, query.debounce(300)) { category, text -> category to text }
                .flatMapLatest { (category, text) -> repository.searchSeriesByCategoryTokens(category, text) },
            settingsRepository.settingsFlow,
            ListTransformLambda(this, null, 0) as suspend (List<SeriesEntity>, AppSettings) -> List<SeriesEntity>,
        ),
        uiState.map { it.sortOrder },
    ) { list, order ->
        if (order == SortOrder.FAVORITES_FIRST) list.sortedWith(SeasonComparator(1) as Comparator<SeriesEntity>) else list
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * flatMapLatest drops the previous show's episode flow when the id changes. A null id gives an
     * empty list, which is how clearSelectedSeries empties it.
     */
    val episodes: StateFlow<List<Episode>> = selectedCategoryId
        .flatMapLatest { id -> if (id == null) flowOf(emptyList()) else repository.getEpisodesBySeries(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * AUTO is shown until the settings flow first emits.
     */
    val imageSize: StateFlow<ImageSizeMode> = settingsRepository.settingsFlow
        .map { it.imageSizeMode }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ImageSizeMode.AUTO)

    init {
        // The first refresh runs on construction; with no saved account the error is set before
        // the constructor returns.
        refresh()
    }

    /** Refreshes categories and shows from the saved account; without one only the error is set. */
    fun refresh() {
        // The account is read once, before the coroutine starts.
        val account = credentialStore.get()
        if (account == null) {
            // isLoading is left as it was and nothing is launched.
            uiState.value = uiState.value.copy(error = "Add an IPTV account first")
            return
        }
        viewModelScope.launch {
            // A previous error is cleared as loading starts.
            uiState.value = uiState.value.copy(isLoading = true, error = null)
            val result = runCatching { repository.syncSeriesCategories(account) }
            // A failure with message "timeout" shows "timeout", and one with a null message shows
            // the fixed text. Success sets error back to null.
            uiState.value = uiState.value.copy(
                isLoading = false,
                error = result.exceptionOrNull()?.let { it.message ?: "TV shows refresh failed" },
            )
            // Pulled favourites mark the catalogue's rows, so the pull follows the refresh.
            if (result.isSuccess) syncManager.pullAll()
        }
    }

    fun selectCategory(categoryId: String?) {
        categoryPreference.value = categoryId
        uiState.value = uiState.value.copy(selectedCategory = categoryId)
    }

    fun setSearchQuery(value: String) {
        query.value = value
        uiState.value = uiState.value.copy(searchQuery = value)
    }

    /**
     * Only FAVORITES_FIRST sorts, with SeasonComparator(1); ALPHABETICAL passes the list on in the
     * order the search returned it.
     */
    fun setSortOrder(order: SortOrder) {
        uiState.value = uiState.value.copy(sortOrder = order)
    }

    /** Opens a show: its stored episodes at once, then the panel's list for it. */
    fun selectSeries(seriesId: Int) {
        // The id is set before the account check, so a show opens with its stored episodes even
        // with no saved account; in that case no download follows.
        selectedCategoryId.value = seriesId
        val account = credentialStore.get() ?: return
        viewModelScope.launch {
            isRefreshing.value = true
            // Pulled episode positions mark the episodes' rows, so the pull follows their download.
            runCatching { repository.syncSeriesInfo(account, seriesId) }.onSuccess { syncManager.pullAll() }
            // Reached after success or failure, since runCatching keeps the exception inside; a
            // failed download also skips pullAll.
            isRefreshing.value = false
        }
    }

    fun clearSelectedSeries() {
        selectedCategoryId.value = null
    }

    /** Asks for a sync push, which carries the watch positions saved when the player closes. */
    fun onPlaybackStarted() {
        SyncManager.triggerSync(syncManager)
    }

    companion object {
        @JvmStatic
        fun filterExcluded(
            viewModel: SeriesViewModel,
            items: List<SeriesEntity>,
            parentalEnabled: Boolean,
            unlocked: Boolean,
            hiddenCategories: Set<String>,
        ): List<SeriesEntity> =
            if (parentalEnabled && !unlocked && hiddenCategories.isNotEmpty()) {
                // An item is dropped only when its categoryId is in the set. With hidden {"7"},
                // categoryId "7" goes, while "8" and null stay.
                items.filter { it.categoryId?.let(hiddenCategories::contains) != true }
            } else {
                // Controls off, unlocked, or an empty hidden set each return the list unchanged.
                items
            }
    }
}
