package app.settings

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.LockControlsEdit
import preferences.settingsDataStore

internal class LockParentalControls(
    private val state: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = state.repository
        // edit suspends until the change is written. A thrown write skips the state update below,
        // so the entered PIN keeps its value.
        repository.settingsStore.context.settingsDataStore.edit(LockControlsEdit(2))
        val flow: MutableStateFlow<ParentalUiState> = state._settingsState
        flow.value = flow.value.copy(pin = "", statusMessage = "Parental controls locked")
    }
}
