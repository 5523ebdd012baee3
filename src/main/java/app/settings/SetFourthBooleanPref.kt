/*
 * Deferred write of one Boolean preference: invoking it runs setFourthBooleanPrefAction with the
 * captured value on the dispatcher SettingsDispatchers picks for the settings data store.
 */
package app.settings

import app.settings.actions.SettingsDispatchers
import app.settings.actions.setFourthBooleanPrefAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SetFourthBooleanPref(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(SettingsDispatchers.dispatcherFor(dataStore = viewModel.repository.settingsStore.dataStore)) {
            setFourthBooleanPrefAction(enabled = enabled)
        }
    }
}
