/*
 * Checks that a profile added through ProfileViewModel becomes active, and that recently watched
 * channels are kept per profile. The live catalogue is synced once and a channel is recorded while
 * Kids is active. The recents flow, which follows the active profile, is then read for Kids and
 * for Default. The view model's work runs on the main looper, so each change of profile is awaited
 * by idling that looper.
 */
package app.login.ui

import app.live2.freshSettingsStore
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthTokenStore
import app.auth.AuthTokens
import app.di.NetworkModule
import app.live2.LiveStreamRepository
import app.live2.ProfileLiveStreamsFlow
import app.settings.SettingsStore
import app.sync.XtreamCredentials
import app.sync2.SyncManager
import app.sync2.SyncScheduler
import com.xtreamiptv.core.database.AppDatabase
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val noTokens = object : AuthTokenStore {
        override fun save(tokens: AuthTokens) = Unit
        override fun clear() = Unit
        override fun current(): AuthTokens? = null
    }

    /** Runs the main looper until the active profile's name is [name] (and, with [settle], a while longer). */
    private fun ProfileViewModel.awaitActive(name: String, settle: Boolean = false) {
        // At most 200 rounds, each advancing the looper's clock by 10 ms and sleeping 10 ms of
        // real time before the next check.
        repeat(200) { round ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // With settle, the name must still match at round 30 or later, which gives the looper
            // at least 31 rounds to finish loading the stored profile before the test moves on.
            if (activeProfile.value?.name == name && (!settle || round >= 30)) return
            Thread.sleep(10)
        }
        error("active profile is ${activeProfile.value}, not $name")
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aNewProfileBecomesActiveAndTheChannelsWatchedThereStayItsOwn() = runBlocking {
        val panel = StandInServers.start().panel
        freshSettingsStore(context)
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val manager = ProfileManager(context, db.settingsDao())
        val config = NetworkModule.provideEndpointConfig()
        val client = NetworkModule.provideOkHttpClient(config, noTokens) { error("no backend session with a panel") }
        val json = NetworkModule.provideJson()
        val backend = NetworkModule.provideBackendRetrofit(client, json, config)
        val live = LiveStreamRepository(
            NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config)),
            NetworkModule.providePlayerApi(backend), config, db.channelDao(), db.recentDao(), manager, SettingsStore(context),
        )
        live.syncCredentials(XtreamCredentials(panel.baseUrl, "viewer", "open-sesame"))
        // Takes the first list from the recents flow of whichever profile is active, keeping only
        // names; transformLatest drops a profile's flow once another becomes active.
        val recents = suspend {
            manager.activeProfile.transformLatest { ProfileLiveStreamsFlow(1, live)(this, it) }.first().map { it.name }
        }
        val first = manager.ensureActiveProfile()
        val profiles = ProfileViewModel(manager, SyncManager(backend.create(app.sync.ActivityApi::class.java), db, manager), SyncScheduler(config, backend.create(app.sync.ActivityApi::class.java)))

        // the stored active profile loads first, as on a start, before the user creates one
        profiles.awaitActive("Default", settle = true)
        profiles.addProfile("Kids", 0xFF34D399)
        profiles.awaitActive("Kids")
        // Both profiles are stored; adding Kids keeps Default.
        assertEquals(listOf("Default", "Kids"), db.settingsDao().observeProfiles().first().map { it.name })
        // After this call with 301, the recents of Kids list Cartoon Corner alone.
        live.syncCatalogNow(301)
        assertEquals(listOf("Cartoon Corner"), recents())

        profiles.selectProfile(first)
        profiles.awaitActive("Default")
        // Default had nothing recorded, so its list is empty and the channel stays with Kids.
        assertEquals(emptyList<String>(), recents())
        db.close()
    }
}
