/*
 * Checks that a start with a saved login opens the route last kept in the settings, here the
 * programme guide.
 */
package app.home

import androidx.datastore.preferences.core.edit
import app.credentials.CredentialStore
import app.live2.LiveFixture
import app.settings.SettingsStore
import app.sync.XtreamCredentials
import com.xtreamiptv.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.settingsDataStore
import servers.AndroidKeyStoreStandIn

/** A start on a stored login opens the tab opened last (the settings keep it). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LastTabTest {
    @Test
    fun aRestartOpensTheLastTab() {
        AndroidKeyStoreStandIn.register()
        val ui = LiveFixture()
        // Saved before the activity is built, so its first start finds a login.
        CredentialStore(ui.context).save(XtreamCredentials(ui.panel.baseUrl, "viewer", "open-sesame"))
        // The edit finishes under runBlocking before the activity is built and reads the stored
        // route.
        runBlocking { ui.context.settingsDataStore.edit { it[SettingsStore.KEY_LAST_ROUTE] = "epg" } }
        // setup() takes the activity through create, start and resume, so its first screen is
        // composed before the wait below.
        ui.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ui.awaitText("Programme Guide")
        CredentialStore(ui.context).prefs.edit().clear().commit()
    }
}
