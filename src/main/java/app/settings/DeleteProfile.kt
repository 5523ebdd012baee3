/*
 * Deferred profile deletion: invoking it hands the captured ProfileEntity to the view model's
 * ProfileManager, with no dispatcher switch of its own.
 */
package app.settings

import app.model.ProfileEntity
import kotlinx.coroutines.CoroutineScope

class DeleteProfile(
    private val viewModel: SettingsViewModel,
    private val profile: ProfileEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileManager.deleteProfile(profile = profile)
    }
}
