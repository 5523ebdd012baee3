package app.login.ui

// Creates a profile, makes it the active one and restarts syncing.
public suspend fun switchProfile(viewModel: ProfileViewModel, profileName: String, avatarColor: Long) {
    // Activation and sync work on the stored entity returned here.
    val new = viewModel.manager.createProfile(profileName, avatarColor)
    viewModel.manager.setActiveProfile(new)
    viewModel.syncManager.startSync()
}
