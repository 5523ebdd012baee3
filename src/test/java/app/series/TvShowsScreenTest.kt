/*
 * Renders TvShowsScreen, and then SeriesUiHelper.Content, through LiveFixture with a
 * SeriesViewModel and a SeriesDetailViewModel wired over the fixture's clients and database. The
 * test moves from the screen's text and clicks: it searches, opens a show, switches seasons,
 * resumes an episode and opens a show without episodes. It checks the playback intent's extras at
 * each resume. The watch position is saved straight into the repository between steps, so the
 * later Resume buttons pick it up.
 */
package app.series

import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.episodes.ui.SeriesUiHelper
import app.live2.LiveFixture
import app.livetv.ui.TvShowsScreen
import app.playback.PlaybackUrlFactory
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.ActivityApi
import app.sync.CachedTitleResolver
import app.sync2.SyncManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * TV shows from their screen: search, a show's seasons and episodes, play and resume, a show without
 * episodes, and the series route's banner resuming the show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvShowsScreenTest {
    @Test
    fun opensAShowsSeasonsAndPlaysAnEpisodeFromItsSavedPosition() {
        val ui = LiveFixture()
        val config = ui.config
        val client = ui.client
        val json = ui.json
        val backend = ui.backend
        val settings = SettingsStore(ui.context)
        val credentials = CredentialStore(ui.context)
        // Built from the fixture's panel service, player API, profiles and database, so the screen
        // and the direct repository calls below share one store.
        val repository = SeriesRepository(
            ui.xtream,
            ui.playerApi,
            config,
            ui.db.seriesDao(),
            ui.db.seriesLibraryDao(),
            ui.profiles,
            settings,
            CachedTitleResolver(NetworkModule.provideTmdbService(NetworkModule.provideTmdbRetrofit(client, json))),
        )
        val relay = NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config))
        val urls = PlaybackUrlFactory(config, StreamUrlBuilder(config, ProfileRefresher(relay, config)))
        val viewModel = SeriesViewModel(repository, credentials, SyncManager(backend.create(ActivityApi::class.java), ui.db, ui.profiles), urls, SettingsRepository(settings, credentials, ui.db))
        // Every navigation callback is a no-op, so clicks stay on this screen and only playback
        // intents are started.
        ui.show { TvShowsScreen({}, {}, {}, {}, viewModel) }

        ui.awaitText("4 shows")
        ui.click("Search TV Shows")
        ui.setText("Search TV Shows", "fog")
        // The count text follows the search; "fog" leaves one show.
        ui.awaitText("1 shows")
        ui.click("Fog Over Millbrook")
        ui.awaitText("4 episode(s)")
        // Season 1 shows four episodes; the S2 tab switches the list to season 2's three.
        ui.click("S2")
        ui.awaitText("3 episode(s)")

        // The player saved two minutes of S02E01 when it closed: its row offers Resume and plays from there.
        runBlocking { repository.saveWatchPosition(viewModel.episodes.value.first { it.seasonNumber == 2 }.id, 120_000L) }
        // Resume starts the playback intent, whose extras carry the content type, the 120,000 ms
        // start position and the episode title.
        ui.click("Resume")
        val started = ui.awaitStarted()
        assertEquals("series", started.getStringExtra("content_type"))
        assertEquals(120_000L, started.getLongExtra("start_position_ms", 0))
        assertEquals("Fog Over Millbrook - S02E01", started.getStringExtra("title"))

        // Replaces the query in the same search field, so the list narrows to "Paper Lanterns"
        // without going back first.
        ui.setText("Search TV Shows", "paper")
        ui.click("Paper Lanterns")
        ui.awaitText("No episodes")

        // The series route (seriesDetail/501): its banner continues the show from the saved episode.
        val detail = SeriesDetailViewModel(SavedStateHandle(mapOf("seriesId" to "501")), repository, credentials, urls)
        // Swaps the fixture's content for the detail composable of series 501, the show whose
        // episode received the saved position.
        ui.show { SeriesUiHelper.Content({}, detail, currentComposer, 0) }
        ui.awaitText("A village keeps its secrets.")
        ui.click("Resume")
        // The banner's Resume uses the same 120,000 ms position saved for S02E01.
        assertEquals(120_000L, ui.awaitStarted().getLongExtra("start_position_ms", 0))
        // Only the database is closed; the fixture's other resources are left as they are.
        ui.db.close()
    }
}
