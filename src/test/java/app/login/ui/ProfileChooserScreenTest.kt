/*
 * Drives the profile chooser screen. The Create button stays disabled for an empty name. A padded
 * name is saved trimmed and made active, with the chosen callback run once. Deleting the active
 * profile leaves none active and only Default stored.
 */
package app.login.ui

import androidx.compose.ui.semantics.SemanticsProperties
import app.di.NetworkModule
import app.live2.LiveFixture
import app.sync.ActivityApi
import app.sync2.SyncManager
import app.sync2.SyncScheduler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileChooserScreenTest {
    @Test
    fun addProfileRefusesAnEmptyNameCreatesTheTrimmedOneAndDeletingTheActiveLeavesNoneActive() {
        val fixture = LiveFixture()
        val manager = ProfileManager(fixture.context, fixture.db.settingsDao())
        val api = NetworkModule.provideBackendRetrofit(fixture.client, fixture.json, fixture.config).create(ActivityApi::class.java)
        val profiles = ProfileViewModel(manager, SyncManager(api, fixture.db, manager), SyncScheduler(fixture.config, api))
        // Makes sure a profile, Default, exists before the screen shows.
        runBlocking { manager.ensureActiveProfile() }
        var chosen = 0
        fixture.show { ProfileChooserScreen({ chosen++ }, profiles) }

        fixture.click("Add profile")
        fixture.awaitText("New Profile")
        // Requires a Text property, so a node that only carries Create as a content description is
        // passed over.
        val create = fixture.nodes().first { "Create" in fixture.texts(it) && SemanticsProperties.Text in it.config }
        assertTrue("Create is enabled for an empty name", SemanticsProperties.Disabled in create.config)
        fixture.setText("Name", "  Kids ")
        fixture.click("Create")
        val kids = fixture.await("Kids is not active") { manager.activeProfile.value?.takeIf { it.name == "Kids" } }
        // The chooser's callback ran exactly once, on creating Kids.
        assertEquals(1, chosen)
        assertEquals(listOf("Default", "Kids"), runBlocking { manager.profileDao.observeProfiles().first().map { it.name } })

        runBlocking { manager.deleteProfile(kids) }
        // Deleting the active profile does not fall back to Default on its own.
        assertEquals(null, manager.activeProfile.value)
        assertEquals(listOf("Default"), runBlocking { manager.profileDao.observeProfiles().first().map { it.name } })
        fixture.db.close()
    }
}
