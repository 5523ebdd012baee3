/*
 * Writes the given set of locked categories to the settings DataStore, then reports how many were
 * saved in the settings state.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.LockedCategoriesEdit
import preferences.settingsDataStore

internal class SaveLockedCategories(
    private val state: SettingsViewModel,
    private val categories: Set<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = state.repository
        // edit suspends until the write completes. If it throws, the status message stays
        // unchanged.
        repository.settingsStore.context.settingsDataStore.edit(LockedCategoriesEdit(categories))
        val flow: MutableStateFlow<ParentalUiState> = state._settingsState
        flow.value = flow.value.copy(statusMessage = "Locked categories saved (${categories.size})")
    }
}
