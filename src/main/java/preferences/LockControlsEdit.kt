package preferences

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore

/** Locks the parental controls again; kind is the merged edit's number (2, the lock). */
class LockControlsEdit(private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.KEY_PARENTAL_UNLOCKED] = false
    }
}
