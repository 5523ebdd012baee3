package app.watchlist

import app.live2.LiveFixture
import app.login.ui.ProfileManager
import app.model.WatchlistEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The watchlist route lists only the active profile's entries, opens one and removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class WatchlistScreenTest {
    @Test
    fun activeProfilesEntriesOpenAndRemove() {
        val ui = LiveFixture()
        val profiles = ProfileManager(ui.context, ui.db.settingsDao())
        val profile = runBlocking { profiles.ensureActiveProfile() }
        val show = WatchlistEntity("series:2", "series", 2, "Clockwork Detective", "TV show", null, 2L, profile.id)
        runBlocking {
            ui.db.watchlistDao().insert(show)
            ui.db.watchlistDao().insert(WatchlistEntity("vod:3", "vod", 3, "Quiet Orchard", "Movie", null, 1L, profile.id + 1))
        }
        var opened: Pair<String, Int>? = null
        ui.show { WatchlistScreen({}, {}, {}, { type, id -> opened = type to id }, WatchlistViewModel(ui.db.watchlistDao(), profiles)) }

        ui.awaitText("Clockwork Detective")
        assertFalse("Quiet Orchard" in ui.texts())
        ui.click("Clockwork Detective")
        assertEquals("series" to 2, opened)
        ui.click("Remove")
        ui.awaitText("Your watchlist is empty")
        ui.db.close()
    }
}
