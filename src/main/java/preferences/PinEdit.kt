package preferences

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore

/** Saves a new parental PIN; the controls are then on and locked. */
class PinEdit(private val pin: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.KEY_PARENTAL_PIN] = pin
        preferences[SettingsStore.KEY_PARENTAL_CONTROLS_ENABLED] = true
        preferences[SettingsStore.KEY_PARENTAL_UNLOCKED] = false
    }
}
