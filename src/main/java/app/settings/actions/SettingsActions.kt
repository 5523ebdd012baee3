/*
 * Writes single settings keys from suspend functions that find their DataStore in the coroutine
 * context instead of taking it as an argument. A caller runs them in the context dispatcherFor
 * builds, which adds a SettingsDataStore element to Dispatchers.IO. Each function then edits that
 * store through the private edit helper.
 */
package app.settings.actions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings.ImageSizeMode
import app.settings.SettingsStore
import app.ui.theme.ImageStyle
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The settings writers run in the context dispatcherFor gives: the IO dispatcher plus the store
 * they write to, which each action below edits.
 */
object SettingsDispatchers {
    fun dispatcherFor(dataStore: DataStore<Preferences>): CoroutineContext =
        Dispatchers.IO + SettingsDataStore(dataStore)
}

/**
 * A context element keyed by its companion, so coroutineContext[SettingsDataStore] finds it.
 */
class SettingsDataStore(val dataStore: DataStore<Preferences>) : AbstractCoroutineContextElement(SettingsDataStore) {
    companion object Key : CoroutineContext.Key<SettingsDataStore>
}

private suspend fun edit(transform: (MutablePreferences) -> Unit) {
    // Outside that context the lookup is null, and checkNotNull throws IllegalStateException with
    // this message before any write.
    val store = checkNotNull(coroutineContext[SettingsDataStore]) { "Settings actions run in SettingsDispatchers.dispatcherFor" }
    store.dataStore.edit { transform(it) }
}

suspend fun setBooleanPrefAction(enabled: Boolean) = edit { it[SettingsStore.KEY_PREFER_HARDWARE_DECODER] = enabled }

suspend fun setSecondaryBooleanPrefAction(enabled: Boolean) = edit { it[SettingsStore.KEY_SHOW_CONTINUE_WATCHING] = enabled }

suspend fun setThirdBooleanPrefAction(enabled: Boolean) = edit { it[SettingsStore.KEY_SHOW_CONTENT_ARTWORK] = enabled }

suspend fun setFourthBooleanPrefAction(enabled: Boolean) = edit { it[SettingsStore.KEY_PARENTAL_CONTROLS_ENABLED] = enabled }

/**
 * All three keys change in one edit, so readers see the new key, URL and switch together.
 */
suspend fun saveTmdbFallbackAction(apiKey: String, imageBaseUrl: String, enabled: Boolean) = edit {
    it[SettingsStore.KEY_TMDB_API_KEY] = apiKey
    it[SettingsStore.KEY_TMDB_IMAGE_BASE_URL] = imageBaseUrl
    it[SettingsStore.KEY_TMDB_ENABLED] = enabled
}

/** The external player's package; "" is the built-in player, null forgets the choice. */
suspend fun searchChannelsAction(packageName: String?) = edit {
    // Null removes the key, so the mapped setting falls back to its default.
    if (packageName == null) it.remove(SettingsStore.KEY_EXTERNAL_PLAYER_PACKAGE)
    else it[SettingsStore.KEY_EXTERNAL_PLAYER_PACKAGE] = packageName
}

/**
 * Stored by enum name, so renaming a constant leaves older stored names behind.
 */
suspend fun setImageStyleAction(update: ImageStyle) = edit { it[SettingsStore.KEY_IMAGE_STYLE] = update.name }

suspend fun switchProfileAction(profile: ImageSizeMode) = edit { it[SettingsStore.KEY_IMAGE_SIZE_MODE] = profile.name }
