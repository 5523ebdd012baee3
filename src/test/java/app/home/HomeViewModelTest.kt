/*
 * Builds HomeViewModel on an in-memory database synced from the panel server. Its token store
 * returns no tokens, and the client's backend-session lambda throws. The builder syncs live
 * channels, movies and series, then records one watched channel, one movie position and one
 * episode position, giving the rails known content. The first test reads the dashboard state and
 * TMDB backdrops from the view model. The second renders the home screen with an update prompt and
 * checks counts, rails, the update card's buttons, tab navigation, playback from a rail card and
 * the setting that hides Continue watching.
 */
package app.home

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthTokenStore
import app.auth.AuthTokens
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.live2.LiveStreamRepository
import app.login.ui.ProfileManager
import app.model.Episode
import app.model.LiveStreamEntity
import app.model.VodStreamInfo
import app.playback.PlaybackUrlFactory
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.series.SeriesRepository
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.BackdropRepository
import app.sync.CachedTitleResolver
import app.sync.XtreamCredentials
import app.vod.VodRepository
import com.xtreamiptv.core.database.AppDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.live2.LiveFixture
import app.update.AndroidUpdateInfo
import app.update.AppUpdatePromptState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * current() returns null and save and clear do nothing, so nothing is ever stored.
     */
    private val noTokens = object : AuthTokenStore {
        override fun save(tokens: AuthTokens) = Unit
        override fun clear() = Unit
        override fun current(): AuthTokens? = null
    }

    /**
     * Up to 200 rounds, each advancing the main looper by 50 ms and returning as soon as done
     * accepts the value, then sleeping 10 ms. After the last round it returns the latest value
     * anyway, so the caller's assertions fail showing what was actually there.
     */
    private fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        return read()
    }

    /** The home view model on a synced catalogue: one channel watched, one movie and one episode stopped part-way. */
    private fun homeViewModel(): Pair<HomeViewModel, AppDatabase> {
        // Each builder call runs StandInServers.start(), and its panel serves the catalogue synced
        // below.
        val panel = StandInServers.start().panel
        val context: Context = ApplicationProvider.getApplicationContext()
        // Each call gets a fresh in-memory database, so no rows from an earlier test are present.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val settings = SettingsStore(context)
        runBlocking {
            // Clears every stored setting and sets only the TMDB key, so each run starts from the
            // same settings.
            settings.dataStore.edit {
                it.clear()
                it[SettingsStore.KEY_TMDB_API_KEY] = "stand-in-tmdb-key"
            }
        }
        val credentials = CredentialStore(context)
        // The account's base URL ends in a slash, unlike the plain panel.baseUrl used elsewhere.
        val account = XtreamCredentials(panel.baseUrl + "/", "viewer", "open-sesame")
        credentials.save(account)
        val config = NetworkModule.provideEndpointConfig()
        // The last argument supplies the backend session on demand. Here it throws, so any path
        // that asks for a session fails with this message.
        val client = NetworkModule.provideOkHttpClient(config, noTokens) { error("no backend session with a panel") }
        val json = NetworkModule.provideJson()
        val xtream = NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config))
        val player = NetworkModule.providePlayerApi(NetworkModule.provideBackendRetrofit(client, json, config))
        val tmdb = NetworkModule.provideTmdbService(NetworkModule.provideTmdbRetrofit(client, json))
        val profiles = ProfileManager(context, db.settingsDao())
        val live = LiveStreamRepository(xtream, player, config, db.channelDao(), db.recentDao(), profiles, settings)
        val movies = VodRepository(xtream, player, config, db.vodStreamDao(), db.vodLibraryDao(), profiles, settings, CachedTitleResolver(tmdb))
        val shows = SeriesRepository(xtream, player, config, db.seriesDao(), db.seriesLibraryDao(), profiles, settings, CachedTitleResolver(tmdb))
        // The episodes read further down are requested only after syncSeriesInfo has run for
        // series 501.
        runBlocking {
            live.syncCredentials(account)
            movies.refreshVodCatalog(account)
            shows.syncSeriesCategories(account)
            shows.syncSeriesInfo(account, 501)
            // one channel watched, one movie and one episode stopped part-way
            live.syncCatalog(201, System.currentTimeMillis())
            // Movie 1002 at 65 000 ms is the pair the dashboard test expects as its resume entry.
            movies.markCacheFresh(1002, 65_000L)
            // Index 4 is the fifth episode of series 501, and 120 000 ms is two minutes in.
            shows.saveWatchPosition(shows.getEpisodesBySeries(501).first()[4].id, 120_000L)
        }
        val relay = NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config))
        // Playback URLs are built from the relay API through ProfileRefresher and
        // StreamUrlBuilder.
        val urls = PlaybackUrlFactory(config, StreamUrlBuilder(config, ProfileRefresher(relay, config)))
        val home = HomeViewModel(
            live, movies, shows, SettingsRepository(settings, credentials, db),
            BackdropRepository(tmdb, db.channelDao(), settings), credentials, urls,
        )
        return home to db
    }

    @Test
    fun dashboardCountsTheCatalogueAndShowsRecentsResumesAndTrendingBackdrops() {
        val (home, db) = homeViewModel()
        // Keeps uiState collected in the view model's own scope, so its value keeps updating while
        // awaitValue polls.
        home.viewModelScope.launch { home.uiState.collect {} }

        // Waits until the live count and the episode rail are both filled before checking every
        // field.
        val state = awaitValue({ home.uiState.value }) { it.liveTotal > 0 && it.continueWatchingEpisodes.isNotEmpty() }
        // The synced catalogue holds six channels, five movies and four series.
        assertEquals(listOf(6, 5, 4), listOf(state.liveTotal, state.movieTotal, state.seriesTotal))
        assertEquals(listOf("Stadium One"), state.recentChannels.map { (it as LiveStreamEntity).name })
        // The movie's resume position is the 65 000 ms stored by markCacheFresh above.
        assertEquals(listOf(1002 to 65_000L), state.continueWatchingMovies.map { (it as VodStreamInfo).streamId to it.resumePositionMs })
        assertEquals(listOf("Fog Over Millbrook - S02E01"), state.continueWatchingEpisodes.map { (it as Episode).title })
        // Backdrops come from their own flow, so they are awaited separately.
        val backdrops = awaitValue({ home.backdrop.value }) { it.movies.isNotEmpty() }
        assertEquals("https://image.tmdb.org/t/p/w780/two-left-shoes-backdrop.jpg", backdrops.movies.first())
        // Exactly three series backdrops must be present.
        assertEquals(3, backdrops.series.size)
        db.close()
    }

    @Test
    fun homeScreenShowsTabsCountsRailsAndTheUpdateCard() {
        // The screen runs on the LiveFixture's compose host, while the home model has its own
        // database, so both databases are closed at the end.
        val ui = LiveFixture()
        val (home, db) = homeViewModel()
        var opened = ""
        var installs = 0
        // An update offered from a host listed in trustedInstallHosts, with release notes the card
        // must show.
        val update = AppUpdatePromptState(
            update = AndroidUpdateInfo(packageName = "com.kickass", versionCode = 32, versionName = "0.1.31",
                apkUrl = "https://updates.example/app.apk", sha256 = "a".repeat(64), releaseNotes = "Faster guide"),
            trustedInstallHosts = setOf("updates.example"),
        )
        ui.show {
            // The first callback records live and the second records vod. The second callback
            // after the update state counts installs, and the rest do nothing.
            u4.MathUtils.screenContent({ opened = "live" }, { opened = "vod" }, {}, {}, {}, {}, {}, {}, {},
                update, {}, { installs++ }, home, {})
        }
        ui.awaitText("Stadium One")
        ui.awaitText("Resume movie")
        // The three catalogue counts, the offered version name and the release notes must all be
        // on screen.
        assertTrue(listOf("6", "5", "4", "0.1.31", "Faster guide").all { it in ui.texts() })
        ui.click("Install")
        // Install calls the install callback exactly once.
        assertEquals(1, installs)
        ui.click("Later")
        // Later dismisses the card, so its Install button is no longer shown.
        assertTrue("Install" !in ui.texts())
        ui.click("Live TV")
        // The Live TV tab calls the first callback.
        assertEquals("live", opened)
        // A rail's card starts what it shows: the channel played last.
        ui.click("Stadium One")
        // The URL is built from the LiveFixture's panel, the stored login and stream 201.
        assertEquals("${ui.panel.baseUrl}/live/viewer/open-sesame/201.ts", ui.awaitStarted().getStringExtra("url"))
        // Settings' "Continue watching on Home" turned off takes the rail away.
        runBlocking { SettingsStore(ui.context).dataStore.edit { it[SettingsStore.KEY_SHOW_CONTINUE_WATCHING] = false } }
        // await polls until the block returns non-null, which happens once the rail's title is no
        // longer shown.
        ui.await("the rail stays") { Unit.takeIf { "Continue watching" !in ui.texts() } }
        // Two databases were opened, the builder's and the LiveFixture's, and both are closed
        // here.
        db.close()
        ui.db.close()
    }
}
