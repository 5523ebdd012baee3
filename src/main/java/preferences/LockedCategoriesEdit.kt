package preferences

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore

/** Replaces the category ids hidden while the parental controls are locked. */
class LockedCategoriesEdit(private val categories: Set<String>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.KEY_HIDDEN_CATEGORY_IDS] = categories
    }
}
