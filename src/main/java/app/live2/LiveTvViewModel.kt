/*
 * Backs the live TV screen. Category, group and search selections live in MutableStateFlows that
 * are mirrored into SavedStateHandle and uiState. Derived StateFlows turn those selections into
 * channel lists through loadLiveQuery, then filterHidden. On each clock tick the channels are
 * paired with current programmes, and the selected stream drives the now/next state. Every derived
 * flow uses WhileSubscribed(5000), so upstream work stops five seconds after the last collector
 * leaves.
 */
package app.live2

import app.model.CategoryRef
import app.model.LiveStreamEntity
import app.model.ProgramInfo
import app.model.StreamQueryTask
import app.store.SqlQuery
import app.sync2.SyncManager
import app.sync2.SyncScheduler
import app.epg.EpgRepository
import app.groups.GroupManager
import app.playback.PlaybackUrlFactory
import app.settings.SettingsRepository
import app.credentials.CredentialStore
import app.ui.util.AppHelpers
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel
class LiveTvViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    internal val repository: LiveStreamRepository,
    internal val credentialStore: CredentialStore,
    internal val epgRepository: EpgRepository,
    internal val playbackUrlFactory: PlaybackUrlFactory,
    internal val groupRepository: GroupManager,
    internal val syncManager: SyncManager,
    activityLogger: SyncScheduler,
    internal val settingsRepository: SettingsRepository
) : ViewModel() {
    /**
     * Initial values are restored from SavedStateHandle, so selections survive process recreation;
     * the setters below write the same keys.
     */
    internal val selectedCategory = MutableStateFlow(savedState.get<String?>("live_selected_category"))
    internal val selectedGroup = MutableStateFlow(savedState.get<Long?>("live_selected_group"))
    internal val searchQuery = MutableStateFlow(savedState.get<String?>("live_query").orEmpty())
    /**
     * This value is compared against streamId to pick the channel for nowNextState. The select
     * methods set it to null, which empties that state.
     */
    internal val selectionReset = MutableStateFlow<Int?>(null)
    /**
     * Holds a copy of the selections for the UI, plus loading and error flags; each setter updates
     * it alongside the raw flows.
     */
    internal val uiState = MutableStateFlow(
        LiveUiState(
            query = searchQuery.value,
            selectedCategoryId = selectedCategory.value,
            selectedGroupId = selectedGroup.value
        )
    )
    internal val uiStateFlow: StateFlow<LiveUiState> = uiState.asStateFlow()

    internal val groupsState = groupRepository.profileManager.activeProfile
        .transformLatest { emitAll(groupRepository.observeGroups(it)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    internal val streamFormatState: StateFlow<String> = settingsRepository.settingsFlow
        .map { it.streamFormat }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "ts")
    /**
     * Starts at the current time and then ticks once a minute; rowsState and loadChannelNow
     * re-query programmes on each tick.
     */
    internal val clockState: StateFlow<Long> = flow { tickerLoop() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), System.currentTimeMillis())

    init {
        viewModelScope.launch {
            // Six hours: 6 × 60 × 60 × 1000 = 21,600,000 ms.
            staleCheckJob(6 * 60 * 60 * 1000L)
        }
        viewModelScope.launch {
            LoadLiveDataJob(this@LiveTvViewModel).invoke()
        }
    }

    /**
     * Live categories sorted by name, read straight from the categories table.
     */
    internal val categoriesState = repository.liveStreamDao.let { dao ->
        val query = SqlQuery.acquire(0, "SELECT * FROM categories WHERE type = 'live' ORDER BY name")
        AppHelpers.createFlow(dao.database, arrayOf("categories"), StreamQueryTask(dao, query, 0)) as Flow<List<CategoryRef>>
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Only the search text is debounced by 300 ms, so typing doesn't restart the query on every
     * key, while category or group changes apply at once. transformLatest cancels a running query
     * when a newer selection arrives. flowOn moves the combining and filtering off the main
     * thread.
     */
    internal val channelsState: StateFlow<List<LiveStreamEntity>> = combine(
        combine(selectedCategory, selectedGroup, searchQuery.debounce(300)) { category, group, query ->
            Triple(category, group, query)
        }.transformLatest<Triple<String?, Long?, String>, List<LiveStreamEntity>> { loadLiveQuery(this, it) },
        settingsRepository.settingsFlow
    ) { list, settings ->
        filterHidden(list, settings.parentalControlsEnabled, settings.parentalUnlocked, settings.hiddenCategoryIds)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Each channel gets the first current programme whose channelId equals its epgChannelId, or
     * null when none matches.
     */
    internal val rowsState: StateFlow<List<LiveChannelRow>> = combine(
        channelsState,
        clockState.transformLatest<Long, List<ProgramInfo>> { loadEpgProgrammes(this, it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    ) { channels, programmes ->
        channels.map { stream ->
            LiveChannelRow(stream, programmes.firstOrNull { it.channelId == stream.epgChannelId })
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Streams for the active profile, restarted whenever the profile changes and filtered by the
     * same parental rules as channelsState.
     */
    internal val epgRowsState: StateFlow<List<LiveStreamEntity>> = combine(
        repository.profileManager.activeProfile.transformLatest { ProfileLiveStreamsFlow(0, repository)(this, it) },
        settingsRepository.settingsFlow
    ) { list, settings ->
        filterHidden(list, settings.parentalControlsEnabled, settings.parentalUnlocked, settings.hiddenCategoryIds)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Declared without initialisers and assigned in the later init block, which runs after
     * channelsState and the properties above exist.
     */
    internal val secondaryRowsState: StateFlow<List<LiveStreamEntity>>
    internal val nowNextState: StateFlow<LiveNowNextState>

    init {
        secondaryRowsState = combine(
            repository.profileManager.activeProfile.transformLatest { ProfileLiveStreamsFlow(1, repository)(this, it) },
            settingsRepository.settingsFlow
        ) { list, settings ->
            filterHidden(list, settings.parentalControlsEnabled, settings.parentalUnlocked, settings.hiddenCategoryIds)
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
        // The inner stateIn skips a repeat of the same stream, so loadChannelNow restarts only
        // when the selected stream changes; null gives the empty default state.
        nowNextState = combine(channelsState, selectionReset) { list, selectedId ->
            list.firstOrNull { it.streamId == selectedId }
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            .transformLatest<LiveStreamEntity?, LiveNowNextState> { loadChannelNow(this, it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LiveNowNextState())
    }

    /**
     * Filters only when parental controls are on, the PIN hasn't unlocked them and at least one
     * category is hidden; otherwise the list is returned unchanged.
     */
    @JvmName("filterHidden")
    internal fun filterHidden(
        list: List<LiveStreamEntity>,
        parentalEnabled: Boolean,
        correctPin: Boolean,
        hiddenCategories: Set<String>,
    ): List<LiveStreamEntity> =
        if (parentalEnabled && !correctPin && hiddenCategories.isNotEmpty())
            /**
             * Streams with no category are always kept. For example, with hidden {"12"}, a stream
             * in "12" is dropped and one in "7" stays.
             */
            list.filter { it.categoryId?.let(hiddenCategories::contains) != true }
        else list

    fun refreshChannels() {
        val account = credentialStore.get()
        // Without stored credentials nothing is launched; the error shows through uiState instead.
        if (account == null) {
            uiState.value = uiState.value.copy(error = "Add an IPTV account first")
        } else {
            viewModelScope.launch {
                // The launched coroutine's scope is passed on, so refreshJob can start the EPG
                // refresh as its child.
                refreshJob(this, account)
            }
        }
    }

    fun selectCategory(categoryId: String?) {
        // Category and group are exclusive: picking a category clears the group in the flows, the
        // saved state and uiState.
        selectedCategory.value = categoryId
        selectedGroup.value = null
        savedState["live_selected_category"] = categoryId
        savedState["live_selected_group"] = null
        uiState.value = uiState.value.copy(selectedCategoryId = categoryId, selectedGroupId = null)
        selectionReset.value = null
    }

    fun selectGroup(groupId: Long?) {
        selectedGroup.value = groupId
        // Only a non-null group clears the category, so selectGroup(null) with category "5" falls
        // back to listing category 5.
        if (groupId != null) selectedCategory.value = null
        savedState["live_selected_group"] = groupId
        if (groupId != null) savedState["live_selected_category"] = null
        uiState.value = uiState.value.copy(
            selectedGroupId = groupId,
            selectedCategoryId = if (groupId != null) null else uiState.value.selectedCategoryId
        )
        selectionReset.value = null // resets selection/EPG when switching views
    }

    fun setSearchQuery(value: String) {
        // The value is saved and mirrored at once, but channelsState sees the new text only after
        // the 300 ms debounce.
        searchQuery.value = value
        savedState["live_query"] = value
        uiState.value = uiState.value.copy(query = value)
    }
}
