package app.settings

import app.model.ProfileEntity

class DeleteProfile(
    private val viewModel: SettingsViewModel,
    private val profile: ProfileEntity
) {
    suspend fun invoke() {
        // The profile manager does the deletion, and no view model state changes here.
        viewModel.profileManager.deleteProfile(profile = profile)
    }
}
