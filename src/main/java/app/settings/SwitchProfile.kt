/*
 * Deferred profile switch: invoking it runs switchProfileAction with the captured ImageSizeMode on
 * the dispatcher chosen for the settings data store, suspending until done.
 */
package app.settings

import app.settings.actions.SettingsDispatchers
import app.settings.actions.switchProfileAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SwitchProfile(
    private val viewModel: SettingsViewModel,
    private val profile: ImageSizeMode
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(SettingsDispatchers.dispatcherFor(dataStore = viewModel.repository.settingsStore.dataStore)) {
            switchProfileAction(profile = profile)
        }
    }
}
