package app.settings

import androidx.datastore.preferences.core.edit
import app.credentials.CredentialStore
import com.xtreamiptv.core.database.AppDatabase
import kotlinx.coroutines.flow.Flow

/** What the screens read and change of the settings, the sync times, the stored login and the catalogue database. */
class SettingsRepository(
    val settingsStore: SettingsStore,
    val storage: CredentialStore,
    val database: AppDatabase,
) {
    val settingsFlow: Flow<AppSettings> = settingsStore.settings
    val lastSyncTime: Flow<Long?> = settingsStore.lastSyncTime
    val lastEpgRefreshMillis: Flow<Long?> = settingsStore.lastEpgRefreshMillis

    /** Hours between EPG refreshes, stored as given. */
    suspend fun setGridColumns(value: Int) {
        settingsStore.dataStore.edit { it[SettingsStore.KEY_EPG_REFRESH_HOURS] = value }
    }

    /** Stream format ("ts", "m3u8", "mp4"); null goes back to the default. */
    suspend fun setPin(value: String?) {
        settingsStore.dataStore.edit {
            if (value == null) it.remove(SettingsStore.KEY_STREAM_FORMAT) else it[SettingsStore.KEY_STREAM_FORMAT] = value
        }
    }
}
