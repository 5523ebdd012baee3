/*
 * Wires SeriesRepository, SeriesViewModel and SeriesDetailViewModel by hand over NetworkModule
 * clients, an in-memory Room database and the StandInServers panel. It then follows the shows list
 * from its first sync through favourites-first sorting and search, and on to episode lists and
 * saved resume positions. Each view model's flow gets a collector in its viewModelScope, so it
 * keeps producing values. awaitValue advances the main looper's clock so that posted work and the
 * search debounce run. A final detail check covers a show with no episodes.
 */
package app.series

import app.live2.freshSettingsStore
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthTokenStore
import app.auth.AuthTokens
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.login.ui.ProfileManager
import app.model.SeriesEntity
import app.playback.PlaybackUrlFactory
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.CachedTitleResolver
import app.sync.XtreamCredentials
import app.sync2.SyncManager
import com.xtreamiptv.core.database.AppDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class SeriesViewModelTest {
    /**
     * Saves nothing and reports no tokens, so the client built below carries no backend session.
     */
    private val noTokens = object : AuthTokenStore {
        override fun save(tokens: AuthTokens) = Unit
        override fun clear() = Unit
        override fun current(): AuthTokens? = null
    }

    /** Runs the main looper (and its clock, for the search debounce) until [done] holds. */
    private fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
        // At most 200 rounds, each advancing the looper clock by 50 ms and sleeping 10 ms: about
        // 10 s of looper time and at least 2 s of wall time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        // Gives back the last value even when done never held, so the caller's assertion shows
        // what was actually there.
        return read()
    }

    @Test
    fun showsSortAndSearchAndAShowsEpisodesKeepTheirResumePosition() {
        val panel = StandInServers.start().panel
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        freshSettingsStore(context)
        val settings = SettingsStore(context)
        val credentials = CredentialStore(context)
        credentials.save(XtreamCredentials(panel.baseUrl + "/", "viewer", "open-sesame"))
        val config = NetworkModule.provideEndpointConfig()
        // The session lambda throws if it is ever called, so any panel request that needs a
        // backend session fails loudly.
        val client = NetworkModule.provideOkHttpClient(config, noTokens) { error("no backend session with a panel") }
        val json = NetworkModule.provideJson()
        val repository = SeriesRepository(
            NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config)),
            NetworkModule.providePlayerApi(NetworkModule.provideBackendRetrofit(client, json, config)),
            config,
            db.seriesDao(),
            db.seriesLibraryDao(),
            ProfileManager(context, db.settingsDao()),
            settings,
            CachedTitleResolver(NetworkModule.provideTmdbService(NetworkModule.provideTmdbRetrofit(client, json))),
        )
        val relay = NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config))
        val urls = PlaybackUrlFactory(config, StreamUrlBuilder(config, ProfileRefresher(relay, config)))
        val shows = SeriesViewModel(repository, credentials, SyncManager(NetworkModule.provideBackendRetrofit(client, json, config).create(app.sync.ActivityApi::class.java), db, repository.profileManager), urls, SettingsRepository(settings, credentials, db))
        // Without a collector, pagedSeries.value is not updated for awaitValue to read.
        shows.viewModelScope.launch { shows.pagedSeries.collect {} }
        val names = { list: List<SeriesEntity> -> list.map { it.name } }

        // Done only once all four shows are listed and loading has finished, so a partly synced
        // list does not pass.
        val synced = awaitValue({ shows.pagedSeries.value }) { it.size == 4 && !shows.uiState.value.isLoading }
        assertEquals(listOf("Clockwork Detective", "Fog Over Millbrook", "Paper Lanterns", "Rivers of Stone"), names(synced))
        runBlocking { db.seriesDao().markFavorite(601) }
        shows.setSortOrder(SortOrder.FAVORITES_FIRST)
        // Waits until the first row is a favourite. The expected name ties id 601 to "Rivers of
        // Stone", moving it ahead of the alphabetical order shown above.
        assertEquals("Rivers of Stone", awaitValue({ shows.pagedSeries.value }) { it.first().favorite }.first().name)
        shows.setSearchQuery("fog")
        // The lower-case query "fog" must still match "Fog Over Millbrook".
        assertEquals(listOf("Fog Over Millbrook"), names(awaitValue({ shows.pagedSeries.value }) { it.size == 1 }))

        // the series route: two seasons of 4 and 3 episodes, in season and episode order
        fun detail(id: String = "501") = SeriesDetailViewModel(SavedStateHandle(mapOf("seriesId" to id)), repository, credentials, urls)
            .also { vm -> vm.viewModelScope.launch { vm.episodes.collect {} } }
        val first = detail()
        val episodes = awaitValue({ first.episodes.value }) { it.size == 7 && !first.uiState.value.loading }
        // Season 1 has four episodes and season 2 has three, so index 4 is the first episode of
        // season 2.
        assertEquals(listOf(1, 1, 1, 1, 2, 2, 2), episodes.map { it.seasonNumber })
        assertEquals("Fog Over Millbrook - S02E01", episodes[4].title)

        // the player saves a position on exit; reopening the series (a fresh sync) keeps it
        runBlocking { repository.saveWatchPosition(episodes[4].id, 120_000L) }
        val again = detail()
        // Also waits for index 4 to carry a position, because the first emitted list can come
        // before the saved value is merged in.
        val reopened = awaitValue({ again.episodes.value }) { it.size == 7 && it[4].resumePositionMs > 0 && !again.uiState.value.loading }
        assertEquals(120_000L, reopened[4].resumePositionMs)
        // a show the panel has no episodes for loads without an error and lists none
        val empty = detail("602")
        // The loaded state for series 602 must equal a default SeriesDetailUiState, which also
        // shows that no error message is set.
        assertEquals(SeriesDetailUiState(), awaitValue({ empty.uiState.value }) { !it.loading })
        assertEquals(emptyList<Any>(), runBlocking { repository.getEpisodesBySeries(602).first() })
        db.close()
    }
}
