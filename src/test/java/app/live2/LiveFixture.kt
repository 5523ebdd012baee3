package app.live2

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthTokenStore
import app.auth.AuthTokens
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.epg.EpgRepository
import app.epg.XmltvParser
import app.groups.GroupManager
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servers.StandInServers
import java.time.Duration
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.booleanPreferencesKey
import preferences.settingsDataStore

private var settingsDir: java.io.File? = null

/**
 * Starts the process-wide settings store afresh, from the defaults: it outlives a test in this
 * process, and a write an earlier test's screen left on that test's main looper holds it for good.
 */
fun freshSettingsStore(context: Context) {
    // Once a test: a second store on this test's file would clash with the first.
    if (settingsDir != context.filesDir) {
        settingsDir = context.filesDir
        Class.forName("preferences.SettingsDataStoreKt").getDeclaredField("settingsDataStore\$delegate")
            .apply { isAccessible = true }.get(null)
            .let { d -> d.javaClass.getDeclaredField("store").apply { isAccessible = true }.set(d, null) }
    }
    // Written, then cleared, so that the file exists: a read racing the store's first write, which
    // creates the file, can fail with FileNotFoundException.
    runBlocking {
        context.settingsDataStore.edit { it[booleanPreferencesKey("created")] = true }
        context.settingsDataStore.edit { it.clear() }
    }
}

/** Live TV's and the groups' objects wired by hand against the stand-in panel, an in-memory database and a stored login. */
class LiveFixture {
    val context: Context = ApplicationProvider.getApplicationContext()
    val panel = StandInServers.start().panel
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    val config = NetworkModule.provideEndpointConfig()
    private val noTokens = object : AuthTokenStore {
        override fun save(tokens: AuthTokens) = Unit
        override fun clear() = Unit
        override fun current(): AuthTokens? = null
    }
    val client = NetworkModule.provideOkHttpClient(config, noTokens) { error("no backend session with a panel") }
    val json = NetworkModule.provideJson()
    val xtream = NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config))
    val backend = NetworkModule.provideBackendRetrofit(client, json, config)
    val playerApi = NetworkModule.providePlayerApi(backend)
    init {
        freshSettingsStore(context)
    }
    private val settingsStore = SettingsStore(context)
    val profiles = ProfileManager(context, db.settingsDao())
    private val credentials = CredentialStore(context).apply { save(XtreamCredentials(panel.baseUrl, "viewer", "open-sesame")) }
    val groupManager = GroupManager(db.categoryDao(), profiles)

    fun liveTvViewModel() = LiveTvViewModel(
        SavedStateHandle(),
        LiveStreamRepository(xtream, playerApi, config, db.channelDao(), db.recentDao(), profiles, settingsStore),
        credentials,
        EpgRepository(xtream, playerApi, config, db.epgDao(), XmltvParser()),
        PlaybackUrlFactory(config, StreamUrlBuilder(config, ProfileRefresher(
            NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config)), config))),
        groupManager,
        SyncManager(backend.create(ActivityApi::class.java), db, profiles),
        SyncScheduler(config, backend.create(ActivityApi::class.java)),
        SettingsRepository(settingsStore, credentials, db),
    )

    lateinit var activity: ComponentActivity

    fun show(content: @Composable () -> Unit) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
    }

    private fun composeView() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * The activity's content and an open dialog's. Compose lays out on draw, which Robolectric's
     * windows never do: lay out here, as the test rule does.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun roots(): List<SemanticsNode> =
        listOfNotNull(composeView(), ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            .mapNotNull { composeRoot(it) }
            .map { it.measureAndLayoutForTest(); it.semanticsOwner.unmergedRootSemanticsNode }

    fun nodes(): List<SemanticsNode> = roots().flatMap { nodes(it) }

    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    fun texts(): List<String> = roots().flatMap { texts(it) }

    fun texts(root: SemanticsNode): List<String> = nodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Runs the main looper (the screens' work hops between it and the IO threads) until [done] holds. */
    fun <T : Any> await(what: String, done: () -> T?): T {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what; on screen: ${texts()}")
    }

    fun awaitText(text: String) = await("\"$text\" not shown") { text.takeIf { it in texts() } }

    /** The next activity started; the number pick waits 1.5 s of real time (the delay runs off the main looper). */
    fun awaitStarted(): Intent = await("nothing started") { shadowOf(activity).nextStartedActivity }

    /** Clicks the innermost clickable node holding [text] (or described by it); [nth] picks among several. */
    fun click(text: String, nth: Int = 0) {
        awaitText(text)
        nodes().filter { n -> SemanticsActions.OnClick in n.config && text in texts(n) }
            .filter { n -> n.children.none { c -> nodes(c).any { SemanticsActions.OnClick in it.config && text in texts(it) } } }[nth]
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun setText(label: String, value: String) {
        awaitText(label)
        nodes().last { n -> SemanticsActions.SetText in n.config && label in texts(n) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses a key on the remote while the node holding [focusText] has focus. */
    fun key(keyCode: Int, focusText: String) {
        nodes().first { SemanticsActions.RequestFocus in it.config && focusText in texts(it) }
            .config[SemanticsActions.RequestFocus].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) composeView().dispatchKeyEvent(KeyEvent(action, keyCode))
    }
}
