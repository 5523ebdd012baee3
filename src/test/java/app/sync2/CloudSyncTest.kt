/*
 * Tests cloud sync end to end under Robolectric, with every device talking to the backend started
 * by StandInServers. Each Device builds its own in-memory database, token storage and network
 * clients the way the app's network module provides them, then logs in as "viewer". The tests
 * check what reaches backend.syncStates or backend.activity, and what a second Device pulls back
 * into its own database. All waiting goes through await, which idles the main looper until a
 * condition holds. start resets the viewer's server state and the settings store before each test,
 * and panelOnly clears local state and restarts the servers without the backend after it.
 */
package app.sync2

import app.live2.freshSettingsStore
import android.content.Context
import androidx.datastore.preferences.core.edit
import preferences.settingsDataStore
import androidx.lifecycle.SavedStateHandle
import app.playback.ProfileRefresher
import app.playback.PlaybackUrlFactory
import app.playback.StreamUrlBuilder
import app.series.SeriesRepository
import app.series.SeriesViewModel
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.CachedTitleResolver
import app.model.VodStreamInfo
import app.vod.VodRepository
import app.vod.VodStreamQueryLambda
import app.vod.VodViewModel
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthViewModel
import app.auth.BackendSessionManager
import app.auth.EncryptedTokenStorage
import app.auth.PortalLoginRepository
import app.coroutine.ReminderScheduler
import app.epg.EpgRepository
import app.epg.EpgViewModel
import app.epg.XmltvParser
import app.live2.LiveStreamRepository
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.groups.GroupManager
import app.login.ui.ProfileManager
import app.login.ui.ProfileViewModel
import app.sync.ActivityApi
import app.sync.SyncGroup
import app.sync.SyncProfile
import app.sync.SyncStateRequest
import app.watchlist.WatchlistViewModel
import com.xtreamiptv.core.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.AndroidKeyStoreStandIn
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Shared by every test and every Device. Its syncStates and activity maps are keyed by user
     * name, and "viewer" is the only user these tests log in as.
     */
    private val backend = StandInServers.backend

    /** One fresh install: its own database, logged out, wired as the app wires it, against the stand-in backend. */
    private inner class Device {
        /**
         * In-memory, so each Device starts with empty tables. Two Devices in one test share the
         * context's credentials and settings but never a database.
         */
        val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        /**
         * Cleared at construction, so a second Device starts logged out even after the first has
         * logged in.
         */
        private val tokens = EncryptedTokenStorage(context).apply { clear() }
        private val config = NetworkModule.provideEndpointConfig()
        /**
         * The client reads this through the lambda below only when it needs it. It is assigned in
         * init, which runs after authApi exists, because BackendSessionManager needs authApi and
         * authApi needs the client. Reading it earlier would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var session: BackendSessionManager
        private val client = NetworkModule.provideOkHttpClient(config, tokens) { session }
        private val json = NetworkModule.provideJson()
        private val retrofit = NetworkModule.provideBackendRetrofit(client, json, config)
        private val authApi = NetworkModule.provideBackendAuthApi(retrofit)
        val profiles = ProfileManager(context, db.settingsDao())
        /**
         * sync and activity each get their own ActivityApi, created from the same backend Retrofit
         * instance.
         */
        val sync = SyncManager(retrofit.create(ActivityApi::class.java), db, profiles)
        val activity = SyncScheduler(config, retrofit.create(ActivityApi::class.java))
        private val xtream = NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config))
        private val tmdb = CachedTitleResolver(NetworkModule.provideTmdbService(NetworkModule.provideTmdbRetrofit(client, json)))
        private val urls = PlaybackUrlFactory(config, StreamUrlBuilder(config, ProfileRefresher(
            NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config)), config)))

        /** The Movies screen's view model: it downloads the movie catalogue as it starts. */
        fun movies() = VodViewModel(SavedStateHandle(), VodRepository(xtream, NetworkModule.providePlayerApi(retrofit), config,
            db.vodStreamDao(), db.vodLibraryDao(), profiles, SettingsStore(context), tmdb), CredentialStore(context), urls, sync,
            SettingsRepository(SettingsStore(context), CredentialStore(context), db))

        /**
         * Lazy and kept, so the repository that tests call directly is the same one that series()
         * hands to each new view model.
         */
        val shows by lazy {
            SeriesRepository(xtream, NetworkModule.providePlayerApi(retrofit), config, db.seriesDao(), db.seriesLibraryDao(),
                profiles, SettingsStore(context), tmdb)
        }

        /** The Guide's view model: it downloads the channels and the guide as it starts. */
        fun guide() = EpgViewModel(EpgRepository(xtream, NetworkModule.providePlayerApi(retrofit), config, db.epgDao(), XmltvParser()),
            LiveStreamRepository(xtream, NetworkModule.providePlayerApi(retrofit), config, db.channelDao(), db.recentDao(), profiles, SettingsStore(context)),
            CredentialStore(context), ReminderScheduler(context, db.reminderDao(), profiles, sync, activity),
            SettingsRepository(SettingsStore(context), CredentialStore(context), db))

        /** The TV shows screen's view model: it downloads the shows as it starts. */
        fun series() = SeriesViewModel(shows, CredentialStore(context), sync, urls, SettingsRepository(SettingsStore(context), CredentialStore(context), db))

        init {
            session = BackendSessionManager(authApi, tokens)
            // Panel credentials are cleared too, so login stores fresh ones and later
            // CredentialStore reads see only this login.
            CredentialStore(context).prefs.edit().clear().commit()
        }

        fun login() {
            val credentials = CredentialStore(context)
            val auth = AuthViewModel(PortalLoginRepository(xtream, authApi, session, tokens, credentials, config), sync)
            // Submits a copy of the current form state with the fixed test credentials filled in.
            // The wait below blocks until the view model reports that the login succeeded.
            auth.login(auth.state.value.copy(username = "viewer", password = "open-sesame"))
            await { auth.state.value.authenticated }
        }
    }

    /** Runs the main looper until [done] holds. */
    private fun await(done: () -> Boolean) {
        // Gives up after 60 s, and check then throws IllegalStateException("timed out").
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // Idling runs the queued main-thread work. The short sleep lets work on other threads
            // move on between polls.
            Thread.sleep(20)
        }
    }

    /**
     * Returns the string value of key in each object of the section's array. For a groups array of
     * [{"name":"Sports"}] it gives ["Sports"]. A missing user or section gives an empty list, and
     * an element without key throws NoSuchElementException.
     */
    private fun stored(section: String, key: String): List<String> =
        backend.syncStates["viewer"]?.get(section)?.jsonArray.orEmpty().map { it.jsonObject.getValue(key).jsonPrimitive.content }

    @Before
    fun start() {
        AndroidKeyStoreStandIn.register()
        StandInServers.start(withBackend = true)
        // Each test starts with no server-side state for the viewer, unless it seeds some before
        // logging in.
        backend.syncStates.remove("viewer")
        // Once a test: a second store on the same file while the first is open is refused.
        freshSettingsStore(context)
    }

    /** Logged out, no active profile and the panel only, for the tests after these. */
    @After
    fun panelOnly() {
        EncryptedTokenStorage(context).clear()
        CredentialStore(context).prefs.edit().clear().commit()
        // Cleared while the main thread runs: DataStore runs each edit's block in its caller's context, and
        // the view models' own writes to the store (a sync time, the active profile) may be waiting for it.
        val cleared = CoroutineScope(Dispatchers.IO).launch { context.settingsDataStore.edit { it.clear() } }
        // Waits by idling the main looper rather than blocking, so that edits queued behind this
        // one can finish.
        await { cleared.isCompleted }
        // The servers come back without the backend, which is the state the panel-only tests
        // expect.
        StandInServers.start(withBackend = false)
    }

    @Test
    fun aGroupAndAReminderGoUpAndComeBackToAFreshInstallAfterLogin() {
        val first = Device()
        first.login()
        // An hour ahead, so the reminder lies in the future.
        val start = System.currentTimeMillis() + 3_600_000
        runBlocking {
            val groups = GroupManager(first.db.categoryDao(), first.profiles)
            groups.addChannel(groups.createGroup("Sports"), 301)
            // The trailing 10 is matched at the final assertion by a trigger time 600_000 ms
            // before the start, that is 10 minutes. The programme runs from start to 1_800_000 ms
            // later.
            ReminderScheduler(context, first.db.reminderDao(), first.profiles, first.sync, first.activity)
                .scheduleReminder("news.uk", "News 24", 302, "Headlines", start, start + 1_800_000, 10)
        }
        // Both items must have been pushed before the second install logs in, or it would have
        // nothing to pull.
        await { "Sports" in stored("groups", "name") && "Headlines" in stored("reminders", "programmeTitle") }

        val second = Device()
        second.login()
        // The second device has an empty database, so the reminder can only arrive through the
        // pull that follows its login.
        await { runBlocking { second.db.reminderDao().getAll().isNotEmpty() } }
        runBlocking {
            // single() fails unless exactly one group came back for profile 1.
            val group = second.db.categoryDao().getGroupsForProfile(1L).single()
            assertEquals("Sports", group.name)
            assertEquals(listOf(301), second.db.categoryDao().getStreamIds(group.id))
            val reminder = second.db.reminderDao().getAll().single()
            assertEquals(listOf("Headlines", start, start - 600_000), listOf(reminder.programmeTitle, reminder.programmeStartMillis, reminder.triggerAtMillis))
        }
    }

    @Test
    fun aPullKeepsOnlyWellFormedProfilesGroupsAndMembers() {
        val device = Device()
        device.login()
        // The pull that follows login must finish first. Otherwise it could run after the post
        // below and overwrite what is checked.
        await { device.sync.state.value.lastPullAt > 0 }
        runBlocking {
            // Writes straight to the server, bypassing the local database. Profile 2 has a blank
            // name and profile -3 a negative id. Group 7 has members 0, 5, 5, -1 and 6, and group
            // 8 has a blank name.
            device.sync.api.postSyncState(
                SyncStateRequest(
                    profiles = listOf(SyncProfile(1, "Default", 1, 1), SyncProfile(2, " ", 1, 1), SyncProfile(-3, "Ghost", 1, 1)),
                    groups = listOf(SyncGroup(7, 1, "News", 0, listOf(0, 5, 5, -1, 6)), SyncGroup(8, 1, " ", 1)),
                ),
            )
            device.sync.pullAll()
            assertEquals(listOf("Default"), device.db.settingsDao().getProfiles().map { it.name })
            assertEquals(listOf("News"), device.db.categoryDao().getGroupsForProfile(1L).map { it.name })
            // 0 and -1 are dropped and the duplicate 5 is kept once, leaving [5, 6].
            assertEquals(listOf(5, 6), device.db.categoryDao().getStreamIds(7L))
        }
    }

    @Test
    fun favouritesPulledAtLoginMarkTheMoviesAndChannelsOnceTheirCataloguesAreInAndPushesBeforeAndAfterKeepThem() {
        // Seeded before login, so the pull at login is what brings these favourites to the device.
        backend.syncStates["viewer"] = buildJsonObject {
            putJsonObject("favorites") { putJsonArray("movies") { add(1001) }; putJsonArray("live") { add(101) } }
        }
        // Reads favorites.<kind> from the server as strings. It is empty when the section is
        // missing.
        val pushed = { kind: String -> backend.syncStates["viewer"]?.get("favorites")?.jsonObject?.get(kind)?.jsonArray.orEmpty().map { it.jsonPrimitive.content } }
        val pushedMovies = { pushed("movies") }
        val device = Device()
        device.login()
        await { device.sync.state.value.lastPullAt > 0 }
        SyncManager.requestSync(device.sync)
        await { backend.syncStates["viewer"]?.get("serverVersion") != null }
        // At this point the movie catalogue has not been downloaded yet, and the push still keeps
        // movie 1001 on the server.
        assertEquals(listOf("1001"), pushedMovies())
        // Creating the view model starts the catalogue download. The instance itself is not kept.
        device.movies()
        await { runBlocking { device.db.vodStreamDao().loadAllVodStreams() }.any { it.streamId == 1001 && it.isFavorite } }
        SyncManager.requestSync(device.sync)
        // Each push is awaited by the server version it reaches, 2 here and 3 below, so each
        // assertion reads that push's result.
        await { backend.syncStates["viewer"]?.get("serverVersion")?.jsonPrimitive?.content == "2" }
        assertEquals(listOf("1001"), pushedMovies())
        // The Guide downloads the channels: the pull after it marks the favourite channel, which the next push keeps.
        device.guide()
        await { runBlocking { device.db.channelDao().getAllStreams() }.any { it.streamId == 101 && it.isFavorite } }
        SyncManager.requestSync(device.sync)
        await { backend.syncStates["viewer"]?.get("serverVersion")?.jsonPrimitive?.content == "3" }
        assertEquals(listOf("101"), pushed("live"))
    }

    @Test
    fun favouritesPulledOnceTheMoviesAreInAreTheActiveProfilesOnHome() {
        backend.syncStates["viewer"] = buildJsonObject { putJsonObject("favorites") { putJsonArray("movies") { add(1001) } } }
        val device = Device()
        device.login()
        // An active profile must exist before the rail below reads the active profile flow.
        runBlocking { device.profiles.ensureActiveProfile() }
        val movies = device.movies()
        // What home's "Favourite movies" rail shows.
        val rail = { runBlocking { device.profiles.activeProfile.transformLatest { VodStreamQueryLambda(movies.repository, 0).invoke(this, it) }.first() } as List<*> }
        await { rail().map { (it as VodStreamInfo).streamId } == listOf(1001) }
    }

    @Test
    fun aWatchlistEntryRemovedOnTheDeviceStaysRemovedAfterTheNextPull() {
        backend.syncStates["viewer"] = buildJsonObject {
            putJsonArray("watchlist") {
                addJsonObject { put("key", "vod:1001"); put("contentType", "vod"); put("contentId", 1001); put("title", "The Lighthouse Keeper"); put("addedAt", 1); put("profileId", 1) }
            }
        }
        val device = Device()
        device.login()
        val entries = { runBlocking { device.db.watchlistDao().getAll() }.map { it.key } }
        // The entry arrives through the pull at login.
        await { "vod:1001" in entries() }
        val watchlist = WatchlistViewModel(device.db.watchlistDao(), device.profiles, device.sync)
        watchlist.remove(runBlocking { device.db.watchlistDao().getAll() }.first { it.key == "vod:1001" })
        // Waits for the push that the removal triggers, before pulling again.
        await { backend.syncStates["viewer"]?.get("serverVersion") != null }
        runBlocking { device.sync.pullAll() }
        assertEquals(false, "vod:1001" in entries())
    }

    @Test
    fun anEpisodesPositionGoesUpAndComesBackWhenAFreshInstallOpensTheShow() {
        val first = Device()
        first.login()
        runBlocking {
            // Needs the credentials stored by login, and the !! fails otherwise. Downloading show
            // 501 gives episode 501102 a row to hold its position.
            first.shows.syncSeriesInfo(CredentialStore(context).get()!!, 501)
            first.shows.saveWatchPosition(501102, 600_000L)
        }
        SyncManager.requestSync(first.sync)
        // Episode positions are keyed on the server by the episode id as a string.
        await { backend.syncStates["viewer"]?.get("recents")?.jsonObject?.get("episodes")?.jsonObject?.get("501102") != null }

        val second = Device()
        second.login()
        // Opening the show on the fresh install downloads it, and the position is applied to its
        // episode.
        second.series().selectSeries(501)
        await { runBlocking { second.db.seriesDao().getResumedEpisodes() }.map { it.id to it.resumePositionMs } == listOf(501102 to 600_000L) }
    }

    @Test
    fun switchingProfileSendsAnActivityEvent() {
        val device = Device()
        device.login()
        val kids = runBlocking { device.profiles.ensureActiveProfile(); device.profiles.createProfile("Kids", 0xFF34D399) }
        ProfileViewModel(device.profiles, device.sync, device.activity).selectProfile(kids)
        // Keeps only the viewer's activity events whose action is user.profile_switched.
        val switched = { backend.activity["viewer"].orEmpty().filter { it["action"]?.jsonPrimitive?.content == "user.profile_switched" } }
        await { switched().any { it["metadata"]?.jsonObject?.get("name")?.jsonPrimitive?.content == "Kids" } }
    }
}
