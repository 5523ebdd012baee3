/*
 * Checks an entered PIN against the settings store, then clears the PIN in the view model's state
 * and sets a status saying whether it matched.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope

class VerifyParentalPin(
    private val viewModel: SettingsViewModel,
    private val pin: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ok = viewModel.repository.settingsStore.verifyPin(enteredPin = pin)
        viewModel._settingsState.value = viewModel._settingsState.value.copy(
            pin = "",
            statusMessage = if (ok) "Parental controls unlocked" else "Incorrect PIN"
        )
    }
}
