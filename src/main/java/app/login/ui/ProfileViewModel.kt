/*
 * Exposes the stored profiles and the active profile as state flows for the profile screens, and
 * turns their actions into coroutines launched in viewModelScope.
 */
package app.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ProfileEntity
import app.sync2.SyncManager
import app.sync2.SyncScheduler
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

public class ProfileViewModel(
    public val manager: ProfileManager,
    public val syncManager: SyncManager,
    public val activityLogger: SyncScheduler,
) : ViewModel() {

    // All profiles, oldest first.
    public val profiles: StateFlow<List<ProfileEntity>> = manager.profileDao.observeProfiles().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList()
    )

    public val activeProfile: StateFlow<ProfileEntity?> = manager.activeProfile

    init {
        // Launched without waiting, so construction completes before manager.initialize() does.
        viewModelScope.launch { manager.initialize() }
    }

    public fun addProfile(name: String, avatarColor: Long) {
        // The caller, such as the Create button, returns before the profile exists or becomes
        // active.
        viewModelScope.launch { switchProfile(this@ProfileViewModel, name, avatarColor) }
    }

    public fun selectProfile(profile: ProfileEntity) {
        viewModelScope.launch { logProfileSwitch(this@ProfileViewModel, profile) }
    }
}
