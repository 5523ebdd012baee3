/*
 * Makes the given profile active, then passes a profile-switched event carrying its name to
 * activityLogger.trigger.
 */
package app.login.ui

import app.model.ProfileEntity

public suspend fun logProfileSwitch(
    viewModel: ProfileViewModel,
    profile: ProfileEntity,
) {
    viewModel.manager.setActiveProfile(profile)
    viewModel.activityLogger.trigger(
        "user.profile_switched", mapOf("name" to profile.name)
    )
}
