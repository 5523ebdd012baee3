/*
 * Wraps the settings DataStore. AppSettings and the sync and EPG times are read as flows of its
 * data, and the mark functions stamp the current wall-clock time into their keys. verifyPin reads
 * the saved PIN once and sets the unlocked flag on a match. All keys are declared in the companion
 * and reused by the writers in SettingsRepository and the settings actions, so each stored value
 * has one key object.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.prefs.SettingsMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import preferences.settingsDataStore

/** Owner of the settings DataStore: its keys, the settings snapshot and the sync times. */
class SettingsStore(val context: Context) {
    val dataStore: DataStore<Preferences> = context.settingsDataStore

    /** Each stored state mapped by SettingsMapper (kind 5) to AppSettings. */
    @Suppress("UNCHECKED_CAST")
    val settings: Flow<AppSettings> = flow {
        // Each new snapshot of the store is handed, with this store, to SettingsMapper, which
        // emits into this flow's collector. The flow is cold, so each collector starts its own
        // collection.
        dataStore.data.collect(SettingsMapper(this as FlowCollector<Any?>, this@SettingsStore))
    }

    /**
     * Null until saveLastSync has run once.
     */
    val lastSyncTime: Flow<Long?> = dataStore.data.map { it[KEY_LAST_SYNC] }
    val lastEpgRefreshMillis: Flow<Long?> = dataStore.data.map { it[KEY_LAST_EPG_REFRESH] }

    /** Records the end of a live catalogue sync. */
    suspend fun saveLastSync() {
        // Uses System.currentTimeMillis, so a changed device clock shifts the stored times.
        dataStore.edit { it[KEY_LAST_SYNC] = System.currentTimeMillis() }
    }

    suspend fun markVodSynced() {
        dataStore.edit { it[KEY_LAST_VOD_SYNC] = System.currentTimeMillis() }
    }

    suspend fun markSeriesSynced() {
        dataStore.edit { it[KEY_LAST_SERIES_SYNC] = System.currentTimeMillis() }
    }

    suspend fun markEpgRefreshed() {
        dataStore.edit { it[KEY_LAST_EPG_REFRESH] = System.currentTimeMillis() }
    }

    /** True when [enteredPin] is the saved parental PIN; the controls are then unlocked. */
    suspend fun verifyPin(enteredPin: String): Boolean {
        @Suppress("UNCHECKED_CAST")
        val saved = flow<String?> {
            // SettingsMapper kind 6 yields the saved PIN; first() takes the current snapshot and
            // stops collecting.
            dataStore.data.collect(SettingsMapper(this as FlowCollector<Any?>, 6))
        }.first()
        // With no saved PIN every attempt fails. The match is exact, so "1234 " does not match
        // "1234".
        if (saved == null || saved != enteredPin) return false
        // A wrong PIN returns before this write and leaves the flag as it was.
        dataStore.edit { it[KEY_PARENTAL_UNLOCKED] = true }
        return true
    }

    /**
     * The string names are the stored keys, so renaming one leaves values saved under the old name
     * unread.
     */
    companion object {
        val KEY_EPG_REFRESH_HOURS = intPreferencesKey("epg_refresh_hours")
        val KEY_PREFER_HARDWARE_DECODER = booleanPreferencesKey("prefer_hardware_decoder")
        val KEY_STREAM_FORMAT = stringPreferencesKey("stream_format")
        val KEY_PARENTAL_CONTROLS_ENABLED = booleanPreferencesKey("parental_controls_enabled")
        val KEY_PARENTAL_UNLOCKED = booleanPreferencesKey("parental_unlocked")
        val KEY_EXTERNAL_PLAYER_PACKAGE = stringPreferencesKey("external_player_package")
        val KEY_HIDDEN_CATEGORY_IDS = stringSetPreferencesKey("hidden_category_ids")
        val KEY_SHOW_CONTINUE_WATCHING = booleanPreferencesKey("show_continue_watching")
        val KEY_LAST_ROUTE = stringPreferencesKey("last_route")
        val KEY_SHOW_CONTENT_ARTWORK = booleanPreferencesKey("show_content_artwork")
        val KEY_TMDB_ENABLED = booleanPreferencesKey("tmdb_enabled")
        val KEY_TMDB_API_KEY = stringPreferencesKey("tmdb_api_key")
        val KEY_TMDB_IMAGE_BASE_URL = stringPreferencesKey("tmdb_image_base_url")
        val KEY_IMAGE_SIZE_MODE = stringPreferencesKey("image_size_mode")
        val KEY_IMAGE_STYLE = stringPreferencesKey("image_style")
        val KEY_PARENTAL_PIN = stringPreferencesKey("parental_pin")
        val KEY_LAST_SYNC = longPreferencesKey("last_sync_millis")
        val KEY_LAST_VOD_SYNC = longPreferencesKey("last_vod_sync_millis")
        val KEY_LAST_SERIES_SYNC = longPreferencesKey("last_series_sync_millis")
        val KEY_LAST_EPG_REFRESH = longPreferencesKey("last_epg_refresh_millis")
    }
}
