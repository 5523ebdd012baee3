/*
 * Deferred write of one Boolean preference: invoking it runs setBooleanPrefAction with the
 * captured value on the dispatcher SettingsDispatchers picks for the settings data store.
 */
package app.settings

import app.settings.actions.SettingsDispatchers
import app.settings.actions.setBooleanPrefAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SetBooleanPref(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(SettingsDispatchers.dispatcherFor(dataStore = viewModel.repository.settingsStore.dataStore)) {
            setBooleanPrefAction(enabled = enabled)
        }
    }
}
