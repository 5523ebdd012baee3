/*
 * Backs the catch-up screen. catchupPrograms narrows the live streams to those with an archive.
 * archivedPrograms picks the selected channel, or the first one when nothing matches, and loads
 * its archived programmes from epgRepository. mapLatest cancels a load that is still running when
 * a newer channel arrives. The mutable flows are public so that RefreshCatchupLambda can set
 * loading and error, bump lastUpdateTime and pick a default channel through selectChannel.
 */
package app.catchup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.credentials.CredentialStore
import app.epg.EpgRepository
import app.live.visibleChannels
import app.live2.LiveStreamRepository
import app.settings.SettingsRepository
import app.sync2.SyncManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class CatchupViewModel(
    val catchupRepository: PlaybackUrlHolder,
    val liveRepository: LiveStreamRepository,
    val epgRepository: EpgRepository,
    val credentialStore: CredentialStore,
    settingsRepository: SettingsRepository,
    val syncManager: SyncManager,
) : ViewModel() {
    val catchupState = MutableStateFlow(CatchupUiState())

    val catchupUiState: StateFlow<CatchupUiState> =
        catchupState.asStateFlow()
    /**
     * A null value, or an id missing from the channel list, makes archivedPrograms fall back to
     * the first channel.
     */
    val selectedChannelId = MutableStateFlow<Int?>(null)
    /**
     * Any new value re-runs the archive load even when the channel is unchanged. As a StateFlow it
     * ignores a write equal to the current value, so two refreshes in the same millisecond cause
     * one reload.
     */
    val lastUpdateTime = MutableStateFlow(System.currentTimeMillis())
    /**
     * Keeps the streams with a catch-up archive that the parental controls let through. The list
     * is kept for 5 s after the last collector leaves, so short gaps do not restart the upstream
     * flows.
     */
    val catchupPrograms =
        visibleChannels(
            liveRepository.getLiveStreamsByCategory(null).map { streams ->
                streams.filter { stream ->
                    stream.tvArchive == 1 && stream.tvArchiveDurationDays > 0
                }
            },
            settingsRepository.settingsFlow,
        )
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // Re-evaluated whenever the selection, the channel list or the refresh time changes.
    val archivedPrograms =
        combine(selectedChannelId, catchupPrograms, lastUpdateTime) { selectedId, channels, _ ->
            channels.firstOrNull { it.streamId == selectedId } ?: channels.firstOrNull()
        }
            .mapLatest { channel ->
                if (channel == null) emptyList() else epgRepository.getArchivedPrograms(channel)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun selectChannel(channelId: Int) {
        selectedChannelId.value = channelId
        // Clears any earlier error and copies the id into selectedStreamId, so the UI state
        // matches the flow that drives archivedPrograms.
        catchupState.value = catchupState.value.copy(selectedStreamId = channelId, error = null)
    }
}
