/*
 * Builds the guide, catch-up and reminder objects over the pieces a LiveFixture already owns.
 * Screen tests that pass in their LiveFixture therefore share one panel, database, client and
 * config with the guide. Repositories and the reminder scheduler are built once per fixture, while
 * viewModel() and catchupViewModel() make a new view model over them on each call. awaitMain lets
 * tests wait for work that completes on the main looper.
 */
package app.epg

import android.content.Context
import android.os.Looper
import app.catchup.CatchupViewModel
import app.catchup.PlaybackUrlHolder
import app.coroutine.ReminderScheduler
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.live2.LiveFixture
import app.live2.LiveStreamRepository
import app.login.ui.ProfileManager
import app.playback.PlaybackUrlFactory
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.ActivityApi
import app.sync2.SyncManager
import app.sync2.SyncScheduler
import com.xtreamiptv.core.database.AppDatabase
import org.robolectric.Shadows.shadowOf

/** The guide's objects over the live fixture's stand-in panel, database, stored login and client. */
class GuideFixture(val live: LiveFixture = LiveFixture()) {
    /**
     * These are taken from the live fixture, so closing db here also closes the live fixture's
     * database.
     */
    val context: Context = live.context
    val panel = live.panel
    val db: AppDatabase = live.db
    /**
     * The panel and backend Retrofit instances both use the live fixture's client, json and
     * config.
     */
    private val xtream = NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(live.client, live.json, live.config))
    private val backend = NetworkModule.provideBackendRetrofit(live.client, live.json, live.config)
    private val playerApi = NetworkModule.providePlayerApi(backend)
    val credentials = CredentialStore(context)
    val profiles = ProfileManager(context, db.settingsDao())
    val settingsStore = SettingsStore(context)
    /**
     * Both repositories read from the panel service and the player API and write through the
     * shared database's DAOs.
     */
    val epgRepository = EpgRepository(xtream, playerApi, live.config, db.epgDao(), XmltvParser())
    val liveRepository = LiveStreamRepository(xtream, playerApi, live.config, db.channelDao(), db.recentDao(), profiles, settingsStore)
    /**
     * Its SyncManager is reused by catchupViewModel(), so reminders and catch-up share one sync
     * manager.
     */
    val reminders = ReminderScheduler(
        context, db.reminderDao(), profiles, SyncManager(backend.create(ActivityApi::class.java), db, profiles), SyncScheduler(live.config, backend.create(ActivityApi::class.java)),
    )

    fun viewModel() = EpgViewModel(
        epgRepository, liveRepository, credentials, reminders, SettingsRepository(settingsStore, credentials, db),
    )

    fun catchupViewModel(): CatchupViewModel {
        // Playback URLs come from a relay API on the playback Retrofit, wrapped by
        // ProfileRefresher and then by StreamUrlBuilder and PlaybackUrlFactory.
        val relay = ProfileRefresher(NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(live.client, live.json, live.config)), live.config)
        return CatchupViewModel(
            PlaybackUrlHolder(PlaybackUrlFactory(live.config, StreamUrlBuilder(live.config, relay))),
            liveRepository, epgRepository, credentials, SettingsRepository(settingsStore, credentials, db), reminders.syncManager,
        )
    }

    /** Runs the main looper until [done] holds (the view model's work hops between it and the IO threads). */
    fun awaitMain(done: () -> Boolean) {
        // The deadline is 60 seconds of wall time. Once it passes, check throws
        // IllegalStateException with "timed out".
        val deadline = System.currentTimeMillis() + 60_000
        // done() is checked before any idling, so a condition that already holds returns at once.
        // Otherwise each round runs the queued main-looper tasks, then sleeps 10 ms so IO threads
        // can post more.
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
