package app.login.ui

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.model.ProfileDao
import app.model.ProfileEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import preferences.settingsDataStore

/** The profiles in the database and which one is active (its id kept in the settings DataStore). */
class ProfileManager(context: Context, val profileDao: ProfileDao) {
    private val dataStore = context.settingsDataStore
    @JvmField val preferencesKey: Preferences.Key<Long> = longPreferencesKey("active_profile_id")

    private val active = MutableStateFlow<ProfileEntity?>(null)
    val activeProfile: StateFlow<ProfileEntity?> = active.asStateFlow()

    /** Loads the stored active profile; null when it no longer exists or none was chosen. */
    @JvmName("refresh") // the name RefreshContinuation, this function's lowered frame, calls
    suspend fun initialize() {
        val id = dataStore.data.map { it[preferencesKey] }.first() ?: return
        active.value = profileDao.getProfileById(id) as ProfileEntity?
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("fetch") // the name its lowered frame FetchContinuation calls
    suspend fun setActiveProfile(profile: ProfileEntity) {
        dataStore.edit(CollectFlowLambda(this, profile, null) as suspend (MutablePreferences) -> Unit)
        active.value = profile
    }

    /** Stores a new profile and returns it with its database id. */
    @JvmName("loadPage") // the name its lowered frame LoadPageContinuation calls
    suspend fun createProfile(name: String, avatarColor: Long): ProfileEntity {
        val profile = ProfileEntity(0L, name, avatarColor)
        return profile.copy(id = profileDao.insert(profile))
    }

    /** Deletes the profile; when it was the active one, no profile is active afterwards. */
    suspend fun deleteProfile(profile: ProfileEntity) {
        profileDao.delete(profile)
        if (active.value?.id == profile.id) {
            dataStore.edit { it.remove(preferencesKey) }
            active.value = null
        }
    }

    /** The active profile, else the stored one, else the oldest, else a new "Default" profile. */
    @JvmName("savePage") // the name its lowered frame SavePageContinuation calls
    suspend fun ensureActiveProfile(): ProfileEntity {
        active.value?.let { return it }
        initialize()
        active.value?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val profile = (profileDao.getProfiles() as List<ProfileEntity>).firstOrNull() ?: createProfile("Default", 0xFF8A4DFF)
        setActiveProfile(profile)
        return profile
    }
}
