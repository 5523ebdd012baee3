/*
 * Checks that settings written through SettingsRepository setters, the settings action functions
 * and preference edit objects are read back through settingsFlow and settings. Going by the
 * expected values, setGridColumns(9) shows up as epgRefreshHours 9 and setPin("m3u8") as
 * streamFormat "m3u8". The actions run on the dispatcher that SettingsDispatchers gives for the
 * store's DataStore. A second test follows the parental PIN from unset, to set and locked, to
 * unlocked by the right PIN, and back to locked by LockControlsEdit.
 */
package app.settings

import app.live2.freshSettingsStore
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.credentials.CredentialStore
import com.xtreamiptv.core.database.AppDatabase
import app.settings.actions.SettingsDispatchers
import app.settings.actions.saveTmdbFallbackAction
import app.settings.actions.searchChannelsAction
import app.settings.actions.switchProfileAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.LockControlsEdit
import preferences.LockedCategoriesEdit
import preferences.PinEdit

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private lateinit var store: SettingsStore
    private lateinit var repository: SettingsRepository

    @Before
    fun setUp() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        freshSettingsStore(context)
        store = SettingsStore(context)
        repository = SettingsRepository(store, CredentialStore(context), AppDatabase.getInstance(context))
    }

    @Test
    fun settingsWrittenBySettersAreReadBackThroughTheMapper() = runBlocking {
        // An empty store must map to exactly the default AppSettings.
        assertEquals(AppSettings(), repository.settingsFlow.first())
        repository.setGridColumns(9)
        repository.setPin("m3u8")
        // The three actions run on the dispatcher SettingsDispatchers picks for this DataStore.
        withContext(SettingsDispatchers.dispatcherFor(store.dataStore)) {
            saveTmdbFallbackAction("key", "https://images.example/w300", true)
            searchChannelsAction("org.videolan.vlc")
            switchProfileAction(ImageSizeMode.LARGE)
        }
        val expected = AppSettings(
            epgRefreshHours = 9, streamFormat = "m3u8", externalPlayerPackage = "org.videolan.vlc",
            tmdbEnabled = true, tmdbApiKey = "key", tmdbImageBaseUrl = "https://images.example/w300",
            imageSizeMode = ImageSizeMode.LARGE,
        )
        // Fields not named in expected must still hold their AppSettings defaults.
        assertEquals(expected, repository.settingsFlow.first())
    }

    @Test
    fun parentalPinUnlocksOnlyWhenItMatchesAndLockHidesAgain() = runBlocking {
        // With no PIN stored, an empty guess is refused.
        assertFalse(store.verifyPin(""))
        store.dataStore.edit(PinEdit("1234"))
        store.dataStore.edit(LockedCategoriesEdit(setOf("7", "9")))
        assertFalse(store.verifyPin("4321"))
        var settings = store.settings.first()
        // Setting a PIN and locked categories turns controls on while leaving them locked, and the
        // locked ids come back as hiddenCategoryIds.
        assertTrue(settings.parentalControlsEnabled && !settings.parentalUnlocked)
        assertEquals(setOf("7", "9"), settings.hiddenCategoryIds)

        assertTrue(store.verifyPin("1234"))
        assertTrue(store.settings.first().parentalUnlocked)
        // LockControlsEdit(2) must re-lock after a successful unlock, while the controls stay
        // enabled.
        store.dataStore.edit(LockControlsEdit(2))
        settings = store.settings.first()
        assertTrue(settings.parentalControlsEnabled && !settings.parentalUnlocked)
    }
}
