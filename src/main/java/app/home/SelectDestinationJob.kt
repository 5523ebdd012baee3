package app.home

import androidx.datastore.preferences.core.edit
import app.data.LAST_ROUTE_KEY
import app.data.settingsDataStore

class SelectDestinationJob(
    private val viewModel: AppViewModel,
    private val route: String,
) {
    suspend fun run() {
        // Overwrites any earlier stored route; one key holds only the latest selection.
        viewModel.settingsRepository.settingsStore.context.settingsDataStore.edit { preferences ->
            preferences[LAST_ROUTE_KEY] = route
        }
    }
}
