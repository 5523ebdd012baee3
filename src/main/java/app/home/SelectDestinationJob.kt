/*
 * Writes the chosen route under SettingsStore.KEY_LAST_ROUTE in the settings DataStore, replacing
 * any earlier value in one atomic suspending edit.
 */
package app.home

import androidx.datastore.preferences.core.edit
import app.settings.SettingsStore
import preferences.settingsDataStore

class SelectDestinationJob(
    private val viewModel: AppViewModel,
    private val route: String,
) {
    suspend fun run() {
        viewModel.settingsRepository.settingsStore.context.settingsDataStore.edit { preferences ->
            preferences[SettingsStore.KEY_LAST_ROUTE] = route
        }
    }
}
