/*
 * Checks that a second ProfileManager on the same database reads back the active profile after
 * initialize. It also checks that deleting that profile leaves none active until
 * ensureActiveProfile creates Default as the only profile.
 */
package app.login.ui

import app.live2.freshSettingsStore
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.xtreamiptv.core.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun createdProfileStaysActiveAcrossStartsUntilDeleted() = runBlocking {
        // Uses the app's own database rather than an in-memory one, so its tables are cleared
        // first to drop rows from earlier tests, on IO since Room refuses this call on the main
        // thread.
        val db = AppDatabase.getInstance(context)
        withContext(Dispatchers.IO) { db.clearAllTables() }
        freshSettingsStore(context)
        val manager = ProfileManager(context, db.settingsDao())

        val ann = manager.createProfile("Ann", 0xFF34D399)
        manager.setActiveProfile(ann)
        val restarted = ProfileManager(context, db.settingsDao())
        // A new manager on the same database and settings stands for a restart of the app.
        restarted.initialize()
        assertEquals(ann, restarted.activeProfile.value)

        restarted.deleteProfile(ann)
        assertNull(restarted.activeProfile.value)
        val fallback = restarted.ensureActiveProfile()
        assertEquals("Default", fallback.name)
        assertEquals(listOf(fallback), restarted.profileDao.observeProfiles().first())
    }
}
