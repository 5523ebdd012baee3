/*
 * Builds a VodViewModel by hand from LiveFixture's panel services, database and profiles, shows
 * MoviesScreen with it, and drives the grid through the category filter, Rating order, search and
 * playback. The counts depend on the fixture panel's catalogue: five movies, two of them in
 * Comedy. After a search narrows the grid to Northern Rails, a resume position is written through
 * the repository. The test waits for the view model to surface that position before clicking, so
 * the started player intent carries it.
 */
package app.vod

import app.sync.ActivityApi
import app.sync2.SyncManager
import androidx.lifecycle.SavedStateHandle
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.live2.LiveFixture
import app.playback.PlaybackUrlFactory
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.CachedTitleResolver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Movies from their screen: the stand-in panel's grid by category, Rating order, search, and a play from the saved position. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class MoviesScreenTest {
    @Test
    fun sortsSearchesAndPlaysAMovieFromItsSavedPosition() {
        val ui = LiveFixture()
        val config = ui.config
        val client = ui.client
        val json = ui.json
        val repository = VodRepository(
            ui.xtream,
            ui.playerApi,
            config,
            ui.db.vodStreamDao(),
            ui.db.vodLibraryDao(),
            ui.profiles,
            SettingsStore(ui.context),
            CachedTitleResolver(NetworkModule.provideTmdbService(NetworkModule.provideTmdbRetrofit(client, json))),
        )
        val relay = NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config))
        val urls = PlaybackUrlFactory(config, StreamUrlBuilder(config, ProfileRefresher(relay, config)))
        val viewModel = VodViewModel(SavedStateHandle(), repository, CredentialStore(ui.context), urls,
            SyncManager(ui.backend.create(ActivityApi::class.java), ui.db, ui.profiles),
            SettingsRepository(SettingsStore(ui.context), CredentialStore(ui.context), ui.db))
        ui.show { MoviesScreen({}, {}, {}, viewModel) }

        ui.awaitText("5 movies")
        ui.click("Comedy")
        ui.awaitText("2 movies")
        ui.click("All Movies")
        ui.awaitText("5 movies")
        ui.click("Rating")
        // Passes only when Quiet Orchard's index is at least 0 and below Two Left Shoes' index. A
        // missing Quiet Orchard (index -1) therefore keeps the wait going instead of passing.
        ui.await("not in rating order") { ui.texts().takeIf { it.indexOf("Quiet Orchard") in 0 until it.indexOf("Two Left Shoes") } }
        ui.click("Search Movies")
        ui.setText("Search Movies", "rails")
        // The count label is matched literally, without a singular form.
        ui.awaitText("1 movies")

        // The player saved 65 s of Northern Rails when it closed: the movie starts there.
        runBlocking { repository.markCacheFresh(1002, 65_000L) }
        // Waits for the streams flow to re-emit with 65 000 ms; clicking before that could start
        // the player from the position the list held earlier.
        ui.await("position not read") { viewModel.streams.value.singleOrNull()?.takeIf { it.resumePositionMs == 65_000L } }
        ui.click("Northern Rails")
        val started = ui.awaitStarted()
        // The URL is built as base/movie/user/password/streamId.extension, here stream 1002 with
        // the mkv extension.
        assertEquals("${ui.panel.baseUrl}/movie/viewer/open-sesame/1002.mkv", started.getStringExtra("url"))
        assertEquals("vod", started.getStringExtra("content_type"))
        assertEquals(65_000L, started.getLongExtra("start_position_ms", 0))
        assertTrue("Northern Rails" in ui.texts())
        ui.db.close()
    }
}
