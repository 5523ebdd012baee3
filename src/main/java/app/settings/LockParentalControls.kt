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
        // so pinInput keeps its value.
        repository.store.context.settingsDataStore.edit(LockControlsEdit(2))
        val flow: MutableStateFlow<ParentalUiState> = state.host
        flow.value = flow.value.copy(pinInput = "", message = "Parental controls locked")
    }
}
