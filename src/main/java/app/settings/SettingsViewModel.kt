/*
 * Backs the settings screen by turning repository and profile data into StateFlows for the UI,
 * while keeping editable form state in _settingsState and update-screen state in updateState.
 * Writes run in viewModelScope coroutines, and settings-store actions run on the dispatcher
 * SettingsDispatchers picks for the data store. The action classes in this package reach into
 * repository, profileManager and _settingsState, which is why those members are internal rather
 * than private.
 */
package app.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.ui.ProfileManager
import app.settings.actions.SettingsDispatchers
import app.settings.actions.saveTmdbFallbackAction
import app.settings.actions.searchChannelsAction
import app.sync.AppEndpointConfig
import app.update.UpdateRepository
import backup.BackupManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    internal val repository: SettingsRepository,
    internal val backupManager: BackupManager,
    internal val profileManager: ProfileManager,
    internal val appUpdateRepository: UpdateRepository,
    internal val endpointConfig: AppEndpointConfig,
    internal val context: Context
) : ViewModel() {

    /**
     * WhileSubscribed(5000) keeps the repository flow running for 5 s after the last collector
     * leaves, so a short gap does not restart it. AppSettings() is the value until the first
     * emission.
     */
    val repoStateFlow = repository.settingsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AppSettings())
    /**
     * Same sharing rule as repoStateFlow; an empty list is the value until the DAO first emits.
     */
    @JvmField val profiles = profileManager.profileDao.observeProfiles().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    @JvmField val activeProfile = profileManager.activeProfile

    internal val _settingsState = MutableStateFlow(ParentalUiState("", "", "", "https://image.tmdb.org/t/p/w500", null))
    val settingsFlow = _settingsState.asStateFlow()

    private val _pendingPin = MutableStateFlow<String?>(null)
    val pendingPinFlow = _pendingPin.asStateFlow()

    /**
     * Seeded with the backend hosts from endpointConfig because trustedInstallHosts has no
     * default.
     */
    internal val updateState = MutableStateFlow(AppUpdateUiState(trustedInstallHosts = endpointConfig.backendHosts))
    val updateFlow = updateState.asStateFlow()

    /** The result of the last backup export or import. */
    val messages = MutableStateFlow<String?>(null)


    /**
     * Replacing the message also drops any pending APK, while checking and latest are kept.
     */
    fun showUpdateMessage(message: String?) {
        updateState.value = updateState.value.copy(message = message, apkFileToInstall = null)
    }


    /**
     * The state snapshot is taken before launching, so edits made while the save runs do not
     * change what is saved; for example a key input of spaces saves repoStateFlow's stored key,
     * while "abc" saves "abc". With no collectors, repoStateFlow may still hold AppSettings() or
     * its last cached value.
     */
    fun setTmdbFallback(enabled: Boolean) {
        val state = _settingsState.value
        // A blank key input falls back to the stored one
        val providerKey = state.tmdbApiKey.takeUnless { it.isBlank() } ?: repoStateFlow.value.tmdbApiKey

        viewModelScope.launch {
            SettingsDispatchers.dispatcherFor(repository.settingsStore.dataStore).let { dispatcher ->
                kotlinx.coroutines.withContext(dispatcher) {
                    saveTmdbFallbackAction(providerKey, state.tmdbImageBaseUrl, enabled)
                }
            }
            // Runs only after the save returns; if the save throws, the coroutine ends and the key
            // input and status stay unchanged.
            _settingsState.value = _settingsState.value.copy(
                tmdbApiKey = "",
                statusMessage = if (enabled) "TMDB fallback saved" else "TMDB fallback disabled"
            )
        }
    }

    /**
     * Fire-and-forget; nothing here stores the search result.
     */
    fun searchChannels(query: String?) {
        viewModelScope.launch {
            SettingsDispatchers.dispatcherFor(repository.settingsStore.dataStore).let { dispatcher ->
                kotlinx.coroutines.withContext(dispatcher) {
                    searchChannelsAction(query)
                }
            }
        }
    }

    fun setTmdbApiKey(key: String?) {
        viewModelScope.launch { repository.setPin(key) }
    }
    /**
     * Editing a field clears statusMessage so an earlier result stops showing.
     */
    fun setUsername(value: String) {
        _settingsState.value = _settingsState.value.copy(lockedCategories = value, statusMessage = null)
    }
    fun setPassword(value: String) {
        _settingsState.value = _settingsState.value.copy(tmdbImageBaseUrl = value, statusMessage = null)
    }
}
