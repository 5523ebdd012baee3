/*
 * Drives PlaybackActivity under Robolectric, started from intents like the app's, against the
 * LiveFixture panel, and checks which URL the player requests and what text the screen shows. A
 * test syncs catalogue data when it needs it, calls play() to build the activity and keep its
 * controller, then polls through the live.await helpers until the player or the screen reaches the
 * expected state. The controller field is shared by play(), the stream-format loop and the After
 * hook. The hook tears the activity down only if it is still alive, then runs the main looper for
 * a second. Remote keys reach the window's decor view through pressKey().
 */
package app.playback

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.edit
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.epg.EpgRepository
import app.live2.LiveFixture
import app.live2.LiveStreamRepository
import app.settings.SettingsStore
import app.sync.XtreamCredentials
import app.vod.VodRepository
import com.xtreamiptv.XtreamIptvApp
import com.xtreamiptv.playback.PlaybackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import preferences.settingsDataStore
import servers.AndroidKeyStoreStandIn
import java.time.Duration

/** PlaybackActivity as the app starts it, on the app's own component, against the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class PlaybackActivityTest {
    /**
     * Property initializers run in order, so the key store registration runs right after the
     * fixture is built and before the app context and credentials below are read.
     */
    private val live = LiveFixture().also { AndroidKeyStoreStandIn.register() }
    private val app = ApplicationProvider.getApplicationContext<XtreamIptvApp>()
    /**
     * The panel base URL comes from the fixture, and url() reuses the same user name and password
     * in every stream path.
     */
    private val credentials = XtreamCredentials(live.panel.baseUrl, "viewer", "open-sesame")
    private lateinit var controller: ActivityController<PlaybackActivity>

    /** The player is released with its screen, as leaving the activity does. */
    @After
    fun leave() {
        if (::controller.isInitialized && !controller.get().isDestroyed) controller.pause().stop().destroy()
        // Leaves Compose's main dispatcher with nothing pending for the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * For example, url("live", 101, "ts") gives "<baseUrl>/live/viewer/open-sesame/101.ts", the
     * exact string that requested() is compared with.
     */
    private fun url(kind: String, id: Int, ext: String) = "${live.panel.baseUrl}/$kind/viewer/open-sesame/$id.$ext"

    /** The app's channel list and guide, synced from the panel as Live TV does (the module's labels are not its types). */
    private fun syncChannels(withGuide: Boolean = false) = runBlocking {
        (app.appModule.syncManagerProvider.get() as LiveStreamRepository).syncCredentials(credentials)
        // Only infoKeyShowsNowAndNextFromTheGuide passes withGuide. The refresh runs after the
        // channel sync inside the same runBlocking, so both finish before play() starts the
        // activity.
        if (withGuide) (app.appModule.liveStreamRepositoryProvider.get() as EpgRepository).refreshEpg(credentials)
    }

    /**
     * skipExternal defaults to true. Only the external-player test passes false, so it is the only
     * one where the activity may hand the stream to another app.
     */
    private fun play(url: String, type: String, id: Int, title: String, startMs: Long = 0, skipExternal: Boolean = true): PlaybackActivity {
        val intent = Intent(app, PlaybackActivity::class.java).putExtra("url", url).putExtra("content_type", type)
            .putExtra("content_id", id).putExtra("title", title).putExtra("subtitle", "Sub")
            .putExtra("start_position_ms", startMs).putExtra("skip_external", skipExternal)
        // setup() drives the activity through create, start and resume. Keeping the controller
        // lets leave() and the format loop tear it down later.
        controller = Robolectric.buildActivity(PlaybackActivity::class.java, intent).setup()
        // await, texts, click and pressKey all read live.activity, so it must point at the new
        // activity before any of them runs.
        live.activity = controller.get()
        return controller.get()
    }

    /**
     * Searches the view tree depth first and returns the first PlayerView. It gives null when
     * there is none yet, which player() treats as "keep waiting".
     */
    private fun playerView(view: View): PlayerView? = view as? PlayerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerView(g.getChildAt(it)) } }

    /**
     * Waits until a PlayerView exists and has a player attached, or fails with "no player".
     */
    private fun player(): Player = live.await("no player") { playerView(live.activity.window.decorView)?.player }

    /**
     * The URI of the player's current media item, or null while no item is set.
     */
    private fun requested(): String? = player().currentMediaItem?.localConfiguration?.uri?.toString()

    /**
     * A different URL does not fail at once. It keeps the poll going, so after a zap the test
     * waits for the player to come back to this URL.
     */
    private fun awaitRequested(url: String) = live.await("$url not requested") { requested()?.takeIf { it == url } }

    /**
     * Used for lines whose tail depends on guide data or timing, such as "Now: " and the reconnect
     * message.
     */
    private fun awaitTextStarting(prefix: String) = live.await("no text starting $prefix") { live.texts().firstOrNull { it.startsWith(prefix) } }

    @Test
    fun playsTheChannelFromThePanel() {
        syncChannels()
        // Settings' stream formats ts and m3u8 (an HLS playlist, played by Media3's HLS module).
        for ((ext, mimeType) in listOf("ts" to "video/mp2t", "m3u8" to "application/x-mpegURL")) {
            // Each format gets its own activity. The previous one is destroyed first so that only
            // one player exists at a time.
            if (::controller.isInitialized) controller.pause().stop().destroy()
            // Saved while the main thread runs: DataStore runs each edit's block in its caller's context, and
            // the last channel's own writes to the store (its recent-channel record) may be waiting for it.
            val saved = CoroutineScope(Dispatchers.IO).launch { app.settingsDataStore.edit { it[SettingsStore.KEY_STREAM_FORMAT] = ext } }
            // Polls the launched job instead of joining it with runBlocking, so the looper can
            // keep running while the edit completes.
            live.await("stream format not saved") { saved.takeIf { it.isCompleted } }
            val url = url("live", 101, ext)
            play(url, "live", 101, "Harbour News 24")
            awaitRequested(url)
            // The pair list maps "ts" to video/mp2t and "m3u8" to application/x-mpegURL, and the
            // current item must carry the matching MIME type.
            assertEquals(mimeType, player().currentMediaItem!!.localConfiguration!!.mimeType)
            live.awaitText("Live channel")
            // READY and ENDED both pass; IDLE and BUFFERING keep the poll waiting.
            live.await("never ready") { player().playbackState.takeIf { it == Player.STATE_READY || it == Player.STATE_ENDED } }
        }
    }

    @Test
    fun channelUpAndDownZapThroughTheList() {
        syncChannels()
        val url = url("live", 101, "ts")
        play(url, "live", 101, "Harbour News 24")
        awaitRequested(url)
        // The test only needs channel up to move away from 101, not any particular next channel.
        // Channel down must then bring back the 101 URL.
        pressKey(KeyEvent.KEYCODE_CHANNEL_UP)
        live.await("no zap") { requested()?.takeIf { it != url } }
        pressKey(KeyEvent.KEYCODE_CHANNEL_DOWN)
        awaitRequested(url)
    }

    @Test
    fun infoKeyShowsNowAndNextFromTheGuide() {
        syncChannels(withGuide = true)
        play(url("live", 101, "ts"), "live", 101, "Harbour News 24")
        awaitTextStarting("Now: ")
        awaitTextStarting("Next: ")
        // The overlay hides after five seconds; the info key brings it back.
        live.await("overlay kept") { "Live channel".takeIf { it !in live.texts() } }
        pressKey(KeyEvent.KEYCODE_INFO)
        awaitTextStarting("Now: ")
    }

    @Test
    fun sleepTimerCountsDown() {
        play(url("movie", 1001, "mp4"), "vod", 1001, "The Lighthouse Keeper")
        live.click("15m")
        // Matches "Sleep in 15:00", and anything from "14:50" to "14:59", so the check passes
        // whether or not the countdown has ticked yet.
        live.await("no countdown") { live.texts().firstOrNull { "Sleep in 14:5" in it || "Sleep in 15:00" in it } }
    }

    @Test
    fun failedStreamShowsRetryWhichPlaysAgain() {
        val url = url("movie", 9999, "mp4")
        play(url, "vod", 9999, "Gone")
        live.awaitText("Retry")
        // Both the error text and the Retry button must be on screen together.
        assertTrue("Playback error" in live.texts())
        live.click("Retry")
        // Retry must request the same URL again.
        awaitRequested(url)
    }

    @Test
    fun endedLiveStreamReconnects() {
        play(url("live", 101, "ts"), "live", 101, "Harbour News 24")
        // "1s (1/3)" is the first reconnect attempt, so the ended stream is noticed before any
        // retries are used.
        awaitTextStarting("Stream ended. Reconnecting in 1s (1/3)")
        live.awaitText("Playback recovered")
    }

    @Test
    fun externalPlayerWithoutHandlerFallsBackToTheBuiltInPlayer() {
        // Written before play(), so the setting is already stored when the activity is created.
        runBlocking { app.settingsDataStore.edit { it[SettingsStore.KEY_EXTERNAL_PLAYER_PACKAGE] = "org.videolan.vlc" } }
        val url = url("movie", 1001, "mp4")
        val activity = play(url, "vod", 1001, "The Lighthouse Keeper", skipExternal = false)
        // With no app to handle that package, the activity starts PlaybackActivity again with the
        // same URL and skip_external set, then finishes itself.
        val started = live.awaitStarted()
        assertEquals(PlaybackActivity::class.java.name, started.component!!.className)
        assertEquals(url, started.getStringExtra("url"))
        assertTrue(started.getBooleanExtra("skip_external", false))
        assertTrue(activity.isFinishing)
        // Clears every setting so later tests start empty. This line is only reached if the
        // assertions above pass.
        runBlocking { app.settingsDataStore.edit { it.clear() } }
    }

    @Test
    fun backSavesTheResumePositionAndTheLastPlayedItem() {
        val vod = app.appModule.vodRepositoryProvider.get() as VodRepository
        // The VOD catalogue must be stored first, so that searchVodStreams below has a row for
        // movie 1001 to hold the resume position.
        runBlocking { vod.refreshVodCatalog(credentials) }
        play(url("movie", 1001, "mp4"), "vod", 1001, "The Lighthouse Keeper", startMs = 400)
        // Reading at least 400 right after setup shows that start_position_ms was applied before
        // playback began.
        assertTrue(player().currentPosition >= 400)
        live.await("never ready") { player().playbackState.takeIf { it == Player.STATE_READY || it == Player.STATE_ENDED } }
        live.activity.onBackPressedDispatcher.onBackPressed()
        // The activity is fully destroyed before the wait. The resume position is then polled from
        // the repository rather than expected at once.
        controller.pause().stop().destroy()
        live.await("no resume position") {
            runBlocking { vod.searchVodStreams(null, "Lighthouse").first() }.single().resumePositionMs.takeIf { it >= 400 }
        }
        // Fails with a ClassCastException if the holder's state is anything other than a
        // LastPlayedItem.
        val item = (live.activity as PlaybackActivity).playerStateHolder.state.value as LastPlayedItem
        assertEquals(1001, item.contentId)
    }

    /** A key press on the remote, dispatched to the player's screen. */
    private fun pressKey(keyCode: Int) {
        val root = live.activity.window.decorView
        // Sends ACTION_DOWN then ACTION_UP, as a real remote does.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) root.dispatchKeyEvent(KeyEvent(action, keyCode))
    }
}
