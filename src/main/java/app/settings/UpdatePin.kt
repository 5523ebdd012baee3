package app.settings

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.PinEdit
import preferences.settingsDataStore

internal class UpdatePin(
    private val state: SettingsViewModel,
    private val pin: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = state.repository
        // The entered PIN is cleared only after edit completes. If the write throws, the entered PIN
        // stays in the state.
        repository.settingsStore.context.settingsDataStore.edit(PinEdit(pin))
        val flow: MutableStateFlow<ParentalUiState> = state._settingsState
        flow.value = flow.value.copy(pin = "", statusMessage = "PIN updated and controls locked")
    }
}
