package app.settings

class VerifyParentalPin(
    private val viewModel: SettingsViewModel,
    private val pin: String
) {
    suspend fun invoke() {
        val ok = viewModel.repository.settingsStore.verifyPin(enteredPin = pin)
        // The entered PIN is cleared whether or not verification succeeds.
        viewModel._settingsState.value = viewModel._settingsState.value.copy(
            pin = "",
            statusMessage = if (ok) "Parental controls unlocked" else "Incorrect PIN"
        )
    }
}
