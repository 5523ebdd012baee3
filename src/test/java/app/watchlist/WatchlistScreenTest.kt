/*
 * Seeds the watchlist two ways: a backup file imported through BackupManager, and a direct insert
 * under a different profile id. It then shows WatchlistScreen and checks that only the imported
 * title appears. The navigation object gets a two-route graph so that SelectionNavCallback's open
 * action can navigate, and the test reads the seriesId argument off the current back-stack entry.
 * Removing the only entry leaves the empty state.
 */
package app.watchlist

import W1.D_2
import android.net.Uri
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.credentials.CredentialStore
import app.home.AppViewModel
import app.live2.LiveFixture
import app.login.ui.ProfileManager
import app.model.WatchlistEntity
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.ui.nav.SelectionNavCallback
import backup.BackupManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.sync.ActivityApi
import app.sync2.SyncManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The watchlist route lists only the active profile's entries (one brought by a backup import), opens a TV show's detail through the route's action and removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class WatchlistScreenTest {
    @Test
    fun activeProfilesEntriesOpenAndRemove() {
        val ui = LiveFixture()
        val profiles = ProfileManager(ui.context, ui.db.settingsDao())
        // Made active before the import; profile.id + 1 below is therefore a profile other than
        // this one.
        val profile = runBlocking { profiles.ensureActiveProfile() }
        val settings = SettingsRepository(SettingsStore(ui.context), CredentialStore(ui.context), ui.db)
        val backup = File.createTempFile("backup", ".json").apply {
            // A single series entry whose content_id 2 becomes the seriesId argument checked after
            // the click.
            writeText("""{"watchlist":[{"key":"series:2","content_type":"series","content_id":2,"title":"Clockwork Detective","subtitle":"TV show","added_at":2}]}""")
        }
        runBlocking {
            BackupManager(ui.context, ui.db.channelDao(), ui.db.vodStreamDao(), ui.db.seriesDao(), ui.db.watchlistDao(), ui.db.reminderDao(),
                ui.db.settingsDao(), ui.db.categoryDao(), settings, profiles, ui.db.favoriteDao()).importBackup(Uri.fromFile(backup)).getOrThrow()
            // A movie entry owned by profile.id + 1, which the screen must not list.
            ui.db.watchlistDao().insert(WatchlistEntity("vod:3", "vod", 3, "Quiet Orchard", "Movie", null, 1L, profile.id + 1))
        }
        // The route's open action, on a controller holding the two routes it may go to.
        val nav = D_2(ui.context)
        // watchlist is the start route; both routes have empty content because only the navigation
        // state is read.
        nav.graph = nav.createGraph("watchlist") {
            composable("watchlist") {}
            composable("seriesDetail/{seriesId}") {}
        }
        val app = AppViewModel(settings)
        ui.show { WatchlistScreen({}, {}, {}, SelectionNavCallback(nav, setOf("watchlist"), app, 1), WatchlistViewModel(ui.db.watchlistDao(), profiles, SyncManager(ui.backend.create(ActivityApi::class.java), ui.db, profiles))) }

        ui.awaitText("Clockwork Detective")
        assertFalse("Quiet Orchard" in ui.texts())
        ui.click("Clockwork Detective")
        // The seriesDetail/{seriesId} template holds the argument as the string "2".
        assertEquals("2", nav.currentBackStackEntry?.arguments?.getString("seriesId"))
        ui.click("Remove")
        ui.awaitText("Your watchlist is empty")
        ui.db.close()
    }
}
