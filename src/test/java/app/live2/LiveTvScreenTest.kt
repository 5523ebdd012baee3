package app.live2

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.auth.AuthTokenStore
import app.auth.AuthTokens
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.epg.EpgRepository
import app.epg.XmltvParser
import app.groups.GroupManager
import app.livetv.ui.LiveTvScreen
import app.login.ui.ProfileManager
import app.playback.PlaybackUrlFactory
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.XtreamCredentials
import app.sync.ActivityApi
import app.sync2.SyncManager
import app.sync2.SyncScheduler
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.xtreamiptv.core.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.settingsDataStore
import servers.StandInServers
import java.time.Duration

/** Live TV from its screen: the stand-in panel's channels, by category, search, parental lock, number and click. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class LiveTvScreenTest {
    private val noTokens = object : AuthTokenStore {
        override fun save(tokens: AuthTokens) = Unit
        override fun clear() = Unit
        override fun current(): AuthTokens? = null
    }
    private lateinit var activity: ComponentActivity

    @Test
    fun browsesFiltersAndPlaysThePanelsChannels() {
        val panel = StandInServers.start().panel
        val context: Context = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val config = NetworkModule.provideEndpointConfig()
        val client = NetworkModule.provideOkHttpClient(config, noTokens) { error("no backend session with a panel") }
        val json = NetworkModule.provideJson()
        val xtream = NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config))
        val backend = NetworkModule.provideBackendRetrofit(client, json, config)
        val playerApi = NetworkModule.providePlayerApi(backend)
        val settingsStore = SettingsStore(context)
        val profiles = ProfileManager(context, db.settingsDao())
        val credentials = CredentialStore(context)
        credentials.save(XtreamCredentials(panel.baseUrl, "viewer", "open-sesame"))
        val viewModel = LiveTvViewModel(
            SavedStateHandle(),
            LiveStreamRepository(xtream, playerApi, config, db.channelDao(), db.recentDao(), profiles, settingsStore),
            credentials,
            EpgRepository(xtream, playerApi, config, db.epgDao(), XmltvParser()),
            PlaybackUrlFactory(config, StreamUrlBuilder(config, ProfileRefresher(
                NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config)), config))),
            GroupManager(db.categoryDao(), profiles),
            SyncManager(),
            SyncScheduler(config, backend.create(ActivityApi::class.java)),
            SettingsRepository(settingsStore, credentials, db),
        )
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LiveTvScreen({}, {}, {}, {}, viewModel) }

        // The empty catalogue is synced at once from the panel.
        awaitText("6 channels")
        click("Sports")
        awaitText("3 channels")
        click("All Channels")
        awaitText("6 channels")
        click("Search channels")
        setText("Search Live Channels", "one")
        awaitText("1 channels")
        assertTrue("Stadium One" in texts())
        setText("Search Live Channels", "")
        awaitText("6 channels")

        // Typing 2 plays the second channel by name once the digits pause.
        val composeView = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        nodes().first { SemanticsActions.RequestFocus in it.config && "World Desk" in texts(it) }
            .config[SemanticsActions.RequestFocus].action!!.invoke()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            composeView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_2))
        }
        var started = awaitStarted()
        assertEquals("${panel.baseUrl}/live/viewer/open-sesame/203.ts", started.getStringExtra("url"))
        assertEquals("live", started.getStringExtra("content_type"))
        assertEquals(203, started.getIntExtra("content_id", 0))

        click("Cartoon Corner")
        started = awaitStarted()
        assertEquals("${panel.baseUrl}/live/viewer/open-sesame/301.ts", started.getStringExtra("url"))
        assertEquals("Cartoon Corner", started.getStringExtra("title"))

        // A locked category hides its channels until the PIN unlocks them.
        // Written off the main thread, which the store's readers need meanwhile.
        CoroutineScope(Dispatchers.IO).launch {
            context.settingsDataStore.edit {
                it[SettingsStore.KEY_PARENTAL_CONTROLS_ENABLED] = true
                it[SettingsStore.KEY_HIDDEN_CATEGORY_IDS] = setOf("2")
            }
        }
        awaitText("3 channels")
        db.close()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    /** Compose lays out on draw, which Robolectric's window never does: lay out here, as the test rule does. */
    private fun root(): SemanticsNode {
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        val view = content.getChildAt(0) as ViewRootForTest
        view.measureAndLayoutForTest()
        return view.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun nodes(node: SemanticsNode = root()): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(root: SemanticsNode = root()): List<String> = nodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** The next activity started; the number pick waits 1.5 s of real time (the delay runs off the main looper). */
    private fun awaitStarted(): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("nothing started")
    }

    private fun awaitText(text: String) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (text in texts()) return
            Thread.sleep(25)
        }
        throw AssertionError("\"$text\" not shown; on screen: ${texts()}")
    }

    /** The nearest clickable node holding [text] (or described by it). */
    private fun click(text: String) {
        awaitText(text)
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { n ->
                SemanticsActions.OnClick in n.config && nodes(n).any { child ->
                    child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                        child.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
                }
            }
        find(root())!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun setText(label: String, value: String) {
        awaitText(label)
        val field = nodes().first { n ->
            SemanticsActions.SetText in n.config && nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
