/*
 * Wires a VodViewModel to the StandInServers panel and TMDB through NetworkModule's real
 * providers, an in-memory Room database and a fresh settings store. In one pass it checks
 * catalogue sync, poster fill-in, Rating order, parental hiding, search and whether a resume
 * position survives a refresh. The view model's flows are collected in its own scope, and every
 * check polls through awaitValue, which advances the Robolectric main looper. Settings are changed
 * by editing the DataStore directly, and the view model must pick the change up on its own.
 */
package app.vod

import app.sync.ActivityApi
import app.sync2.SyncManager
import app.live2.freshSettingsStore
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthTokenStore
import app.auth.AuthTokens
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.login.ui.ProfileManager
import app.model.VodStreamInfo
import app.playback.PlaybackUrlFactory
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.CachedTitleResolver
import app.sync.XtreamCredentials
import com.xtreamiptv.core.database.AppDatabase
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class VodViewModelTest {
    /**
     * Never holds tokens, and its save and clear do nothing, so the client built from it has no
     * session at any point.
     */
    private val noTokens = object : AuthTokenStore {
        override fun save(tokens: AuthTokens) = Unit
        override fun clear() = Unit
        override fun current(): AuthTokens? = null
    }

    /** Runs the main looper (and its clock, for the search debounce) until [done] holds. */
    private fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
        // At most 200 rounds, each moving the looper clock 50 ms (10 s in all) plus 10 ms of real
        // sleep. If the condition never holds, the last value is returned unchecked, so the
        // caller's assertion shows what was actually there.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read().let { if (done(it)) return it }
            // The real sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun catalogueSyncFillsTheGridWithPostersSortsSearchesAndKeepsResume() {
        val panel = StandInServers.start().panel
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        freshSettingsStore(context)
        val settings = SettingsStore(context)
        runBlocking {
            settings.dataStore.edit {
                // TMDB look-ups are turned on with a key, so the resolver can fill posters that
                // the panel leaves out.
                it[SettingsStore.KEY_TMDB_ENABLED] = true
                it[SettingsStore.KEY_TMDB_API_KEY] = "stand-in-tmdb-key"
            }
        }
        val credentials = CredentialStore(context)
        credentials.save(XtreamCredentials(panel.baseUrl + "/", "viewer", "open-sesame"))
        val config = NetworkModule.provideEndpointConfig()
        // The session callback throws, so any request that needs a backend session fails the test
        // at once.
        val client = NetworkModule.provideOkHttpClient(config, noTokens) { error("no backend session with a panel") }
        val json = NetworkModule.provideJson()
        val repository = VodRepository(
            NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config)),
            NetworkModule.providePlayerApi(NetworkModule.provideBackendRetrofit(client, json, config)),
            config,
            db.vodStreamDao(),
            db.vodLibraryDao(),
            ProfileManager(context, db.settingsDao()),
            settings,
            CachedTitleResolver(NetworkModule.provideTmdbService(NetworkModule.provideTmdbRetrofit(client, json))),
        )
        val relay = NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config))
        val urls = PlaybackUrlFactory(config, StreamUrlBuilder(config, ProfileRefresher(relay, config)))
        val viewModel = VodViewModel(SavedStateHandle(), repository, credentials, urls,
            SyncManager(NetworkModule.provideBackendRetrofit(client, json, config).create(ActivityApi::class.java), db, repository.profileManager),
            SettingsRepository(settings, credentials, db))
        // Collecting in the view model's own scope keeps both flows active for the .value reads
        // below; these jobs end when that scope does.
        viewModel.viewModelScope.launch { viewModel.streams.collect {} }
        viewModel.viewModelScope.launch { viewModel.categories.collect {} }
        val names = { list: List<VodStreamInfo> -> list.map { it.name } }

        // Requires both all five movies and loading finished, so a list seen partway through the
        // sync does not pass.
        val synced = awaitValue({ viewModel.streams.value }) { it.size == 5 && !viewModel.uiState.value.isLoading }
        // The default order here is by name, A to Z.
        assertEquals(listOf("Northern Rails", "Office Plants", "Quiet Orchard", "The Lighthouse Keeper", "Two Left Shoes"), names(synced))
        assertEquals(listOf("Comedy", "Drama"), awaitValue({ viewModel.categories.value.map { it.name } }) { it.size == 2 })
        // the panel sends no poster: the stand-in TMDB's is used where it knows the title
        assertEquals("https://image.tmdb.org/t/p/w500/quiet-orchard-poster.jpg", synced[2].posterUrl)
        assertEquals(null, synced[1].posterUrl)

        // The wait keys on the first element only, because Quiet Orchard is first in Rating order
        // but not in name order.
        viewModel.setSyncState(SyncState.RATING)
        assertEquals(
            listOf("Quiet Orchard", "The Lighthouse Keeper", "Office Plants", "Northern Rails", "Two Left Shoes"),
            names(awaitValue({ viewModel.streams.value }) { it.first().name == "Quiet Orchard" }),
        )
        // a locked category's movies drop out while parental controls are on and locked
        val comedy = viewModel.categories.value.first { it.name == "Comedy" }.id
        // Hides the Comedy category id under parental controls: its two movies drop out, leaving
        // three.
        runBlocking { settings.dataStore.edit { it[SettingsStore.KEY_PARENTAL_CONTROLS_ENABLED] = true; it[SettingsStore.KEY_HIDDEN_CATEGORY_IDS] = setOf(comedy) } }
        assertEquals(3, awaitValue({ viewModel.streams.value }) { it.size == 3 }.size)
        // Turning the controls off brings all five back, even though the set of hidden ids stays
        // stored.
        runBlocking { settings.dataStore.edit { it[SettingsStore.KEY_PARENTAL_CONTROLS_ENABLED] = false } }
        awaitValue({ viewModel.streams.value }) { it.size == 5 }
        // The search is debounced, so the result only shows after awaitValue has moved the looper
        // clock on.
        viewModel.setQuery("rails")
        assertEquals(listOf("Northern Rails"), names(awaitValue({ viewModel.streams.value }) { it.size == 1 }))

        // a position saved when the player closes survives the next catalogue refresh
        runBlocking { repository.markCacheFresh(1002, 65_000L) }
        // ensureAccount starts the refresh that the position must survive. Waiting for isLoading
        // to be false makes sure the list read is the one from after it, still filtered by the
        // rails search, hence singleOrNull.
        viewModel.ensureAccount()
        val resumed = awaitValue({ viewModel.streams.value }) { it.singleOrNull()?.resumePositionMs == 65_000L && !viewModel.uiState.value.isLoading }
        assertEquals(65_000L, resumed.single().resumePositionMs)
        db.close()
    }
}
