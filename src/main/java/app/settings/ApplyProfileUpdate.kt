/*
 * Captures an ImageStyle and applies it later through setImageStyleAction; building the object
 * does no work until it is invoked as a suspend function.
 */
package app.settings

import app.settings.actions.SettingsDispatchers
import app.settings.actions.setImageStyleAction
import app.ui.theme.ImageStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ApplyProfileUpdate(
    private val viewModel: SettingsViewModel,
    private val update: ImageStyle
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The dispatcher comes from the settings data store, and the caller suspends until the
        // action returns.
        withContext(SettingsDispatchers.dispatcherFor(dataStore = viewModel.repository.settingsStore.dataStore)) {
            setImageStyleAction(update = update)
        }
    }
}
