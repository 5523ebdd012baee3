package app.epg

import app.live2.freshSettingsStore
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthTokenStore
import app.auth.AuthTokens
import app.catchup.CatchupViewModel
import app.catchup.PlaybackUrlHolder
import app.coroutine.ReminderScheduler
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.live2.LiveStreamRepository
import app.login.ui.ProfileManager
import app.playback.PlaybackUrlFactory
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.ActivityApi
import app.sync.XtreamCredentials
import app.sync2.SyncManager
import app.sync2.SyncScheduler
import com.xtreamiptv.core.database.AppDatabase
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

/** The guide's objects wired by hand against the stand-in panel, an in-memory database and a stored login. */
class GuideFixture {
    val context: Context = ApplicationProvider.getApplicationContext()
    val panel = StandInServers.start().panel
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val config = NetworkModule.provideEndpointConfig()
    private val noTokens = object : AuthTokenStore {
        override fun save(tokens: AuthTokens) = Unit
        override fun clear() = Unit
        override fun current(): AuthTokens? = null
    }
    private val client = NetworkModule.provideOkHttpClient(config, noTokens) { error("no backend session with a panel") }
    private val json = NetworkModule.provideJson()
    private val xtream = NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config))
    private val backend = NetworkModule.provideBackendRetrofit(client, json, config)
    private val playerApi = NetworkModule.providePlayerApi(backend)
    val credentials = CredentialStore(context).apply { save(XtreamCredentials(panel.baseUrl, "viewer", "open-sesame")) }
    val profiles = ProfileManager(context, db.settingsDao())
    val settingsStore = SettingsStore(context.also { freshSettingsStore(it) })
    val epgRepository = EpgRepository(xtream, playerApi, config, db.epgDao(), XmltvParser())
    val liveRepository = LiveStreamRepository(xtream, playerApi, config, db.channelDao(), db.recentDao(), profiles, settingsStore)
    val reminders = ReminderScheduler(
        context, db.reminderDao(), profiles, SyncManager(backend.create(ActivityApi::class.java), db), SyncScheduler(config, backend.create(ActivityApi::class.java)),
    )

    fun viewModel() = EpgViewModel(
        epgRepository, liveRepository, credentials, reminders, SettingsRepository(settingsStore, credentials, db),
    )

    fun catchupViewModel(): CatchupViewModel {
        val relay = ProfileRefresher(NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config)), config)
        return CatchupViewModel(
            PlaybackUrlHolder(PlaybackUrlFactory(config, StreamUrlBuilder(config, relay))),
            liveRepository, epgRepository, credentials, SettingsRepository(settingsStore, credentials, db),
        )
    }

    /** Runs the main looper until [done] holds (the view model's work hops between it and the IO threads). */
    fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
