/*
 * Drives the programme guide screen by joining the visible channel list with a chosen time window
 * and grouping the stored programmes for those channels into a GuideWindow. The window comes from
 * dateRange applied to a day offset kept in the UI state, so shiftDate and jumpToToday update the
 * offset and the window together. refreshEpg syncs the account, pulls reminder data, downloads the
 * guide and prunes old rows, in that order, and reports loading and errors through the UI state.
 * At creation it refreshes when the cache is empty or stale, and it hands reminders to the
 * scheduler.
 */
package app.epg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.ReminderScheduler
import app.credentials.CredentialStore
import app.model.LiveStreamEntity
import app.model.ProgramInfo
import app.live.visibleChannels
import app.live2.LiveStreamRepository
import app.settings.SettingsRepository
import app.util.normalizeChannelId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The opt-in covers flatMapLatest, which cancels the previous inner query each time its inputs
 * change.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class EpgViewModel(
    private val epgRepository: EpgRepository,
    private val liveRepository: LiveStreamRepository,
    private val credentialStore: CredentialStore,
    val reminderManager: ReminderScheduler,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    private val _uiState = G4.i0_2(EpgUiState())
    @JvmField val uiState = _uiState

    @JvmField val selectedGroup = G4.i0_2<String?>(null)
    private val searchQuery = MutableStateFlow("")
    /**
     * The window starts at offset 0: two hours before now up to one day after now.
     */
    private val selectedDate = MutableStateFlow(dateRange(0))

    /**
     * Stays subscribed upstream for five seconds after the last collector leaves and shows an
     * empty list until the first emission.
     */
    val reminders = reminderManager.observeReminders()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        // When the screen opens, it refreshes if no current programmes are cached or the last
        // refresh is older than the refresh interval setting (epg_refresh_hours, 6 by default).
        refreshEpgIfStale()
    }

    @Suppress("UNCHECKED_CAST")
    val channels: StateFlow<List<LiveStreamEntity>> =
        visibleChannels(liveRepository.getLiveStreamsByCategory(null), settingsRepository.settingsFlow)
            // While no channel is selected, the first channel's guide id is selected.
            .onEach(ResolveLogoSuspend(this, null) as suspend (List<LiveStreamEntity>) -> Unit)
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        combine(
            combine(selectedGroup, selectedDate, searchQuery) { channelId, range, query ->
                Triple(channelId, range, query)
            }.flatMapLatest { (channelId, range, _) ->
                if (!channelId.isNullOrBlank()) {
                    epgRepository.observeProgrammes(channelId, range.first, range.second)
                } else {
                    flowOf(emptyList<ProgramInfo>())
                }
            },
            searchQuery,
        ) { programmes, query ->
            if (query.isBlank()) programmes else programmes.filter { it.title.contains(query, ignoreCase = true) }
        }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    }

    /**
     * Before the first real emission, collectors see a window of 0 to 0 with no programmes.
     */
    val guideWindow: StateFlow<GuideWindow> =
        combine(channels, selectedDate) { channels, range -> channels to range }
            .flatMapLatest { (channels, range) ->
                val channelIds = channels.mapNotNull { normalizeChannelId(it.epgChannelId) }.distinct()
                // When no channel has a usable guide id, the window is emitted straight away with
                // an empty map, so no database query runs.
                if (channelIds.isEmpty()) {
                    flowOf(GuideWindow(range.first, range.second, System.currentTimeMillis(), emptyMap()))
                } else {
                    // Queried in chunks to stay below the database's bound-parameter limit.
                    val chunkFlows = channelIds.chunked(800).map { chunk ->
                        val ids = chunk.mapNotNull { normalizeChannelId(it) }.distinct()
                        // This branch covers a chunk in which nothing survives normalization, so
                        // the combined flow still receives a list for that slot.
                        if (ids.isEmpty()) {
                            flowOf(emptyList<ProgramInfo>())
                        } else {
                            epgRepository.dao.observeProgrammesForChannels(ids, range.first, range.second)
                        }
                    }
                    // combineTransform emits only after every chunk flow has produced at least
                    // once, then emits again on any chunk change. For example, 1,700 ids make
                    // chunks of 800, 800 and 100, and their three lists are concatenated in chunk
                    // order before being grouped by channelId.
                    combineTransform<List<ProgramInfo>, List<ProgramInfo>>(chunkFlows) { lists ->
                        emitFlattened(lists)
                    }.map { programmes ->
                        GuideWindow(
                            range.first,
                            range.second,
                            System.currentTimeMillis(),
                            programmes.groupBy { it.channelId },
                        )
                    }
                }
            }
            .flowOn(Dispatchers.Default)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                GuideWindow(0L, 0L, System.currentTimeMillis(), emptyMap()),
            )

    fun refreshEpg() {
        val account = credentialStore.get()
        // Without an account only the error is set, so every other field keeps its current
        // value.
        if (account == null) {
            _uiState.value = _uiState.value.copy(error = "Add an IPTV account first")
            // Returning here means no coroutine starts and loading is never set.
            return
        }
        viewModelScope.launch {
            // Loading is set and the previous error cleared before any network work, inside the
            // launched coroutine.
            _uiState.value = _uiState.value.copy(loading = true, error = null)
            runCatching {
                liveRepository.syncCredentials(account)
                // Pulled favourites mark the catalogue's rows, so the pull follows the download.
                reminderManager.syncManager.pullAll()
                epgRepository.refreshEpg(account)
                // Passes a cutoff of now minus 24 hours, so rows older than one day are removed
                // after the new download is stored.
                epgRepository.dao.deleteOlderThan(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
                // The refresh time is recorded only after the download and pruning have succeeded,
                // and refreshEpgIfStale reads it back later.
                settingsRepository.settingsStore.markEpgRefreshed()
                // Setting the window to a new pair for the current day offset, anchored at the
                // current time, makes the grid query again.
                selectedDate.value = dateRange(_uiState.value.dayOffset)
            }.fold(
                onSuccess = { _uiState.value = _uiState.value.copy(loading = false) },
                onFailure = {
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        error = it.message ?: "Failed to refresh EPG",
                    )
                },
            )
        }
    }

    private fun refreshEpgIfStale() {
        viewModelScope.launch {
            // For example, a setting of 6 gives 21,600,000 ms, so a last refresh seven hours ago
            // counts as stale.
            val maxAgeMillis = TimeUnit.HOURS.toMillis(settingsRepository.settingsFlow.first().epgRefreshHours.toLong())
            val now = System.currentTimeMillis()
            // Only the first emission is taken, which gives a one-time check of whether any
            // programme covers the current time.
            val hasCache = epgRepository.observeCurrentProgrammes(now).first().isNotEmpty()
            val lastRefresh = settingsRepository.lastEpgRefreshMillis.first()
            // A missing refresh time counts as stale, so a first launch always refreshes.
            val stale = lastRefresh == null || now - lastRefresh > maxAgeMillis
            if (!hasCache || stale) {
                refreshEpg()
            }
        }
    }

    fun scheduleReminder(
        channelName: String,
        channelEpgId: String,
        streamId: Int?,
        programme: ProgramInfo,
        minutesBefore: Int,
    ) {
        viewModelScope.launch {
            // The guide id goes before the channel name here, and the programme's start and end
            // times are passed as epoch milliseconds.
            reminderManager.scheduleReminder(
                channelEpgId,
                channelName,
                streamId,
                programme.title,
                programme.startEpochMillis,
                programme.endEpochMillis,
                minutesBefore,
            )
        }
    }

    fun cancelReminder(channelId: String, startTime: Long) {
        viewModelScope.launch(block = EpgLoadCoroutine(this, channelId, startTime))
    }

    fun toggleFavoritesOnly() {
        _uiState.value = _uiState.value.copy(favoritesOnly = !_uiState.value.favoritesOnly)
    }

    fun setSearchQuery(value: String) {
        // The query goes to the flow and to the UI state so that both hold the same text.
        searchQuery.value = value
        _uiState.value = _uiState.value.copy(query = value)
    }

    private fun dateRange(days: Int): Pair<Long, Long> {
        // With days = 2, base is now + 48 h, which gives a window of now + 46 h to now + 72 h.
        val base = if (days == 0) System.currentTimeMillis() else System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong())
        return base - TimeUnit.HOURS.toMillis(2) to base + TimeUnit.DAYS.toMillis(1)
    }

    /**
     * With an offset of 3, this shifts by -3, which brings the offset back to 0 and the window
     * back to the current time.
     */
    fun jumpToToday() = shiftDate(-uiState.value.dayOffset)

    fun shiftDate(days: Int) {
        val next = uiState.value.dayOffset + days
        _uiState.value = _uiState.value.copy(dayOffset = next)
        // A new pair is built from the current time on each shift, so a repeated offset still
        // triggers a fresh query.
        selectedDate.value = dateRange(next)
    }
}
