/*
 * Runs StallDetector once against a real ExoPlayer that stays buffering, because it connects to a
 * loopback socket that never answers, then checks the state holders the detector writes. The
 * Compose state objects are passed into the detector and read back by the tests. bufferingSince
 * starts one second in the past, well beyond the 100 ms stall timeout, so every call sees a stall.
 * The two tests differ only in how many attempts are already used in the current window. release()
 * frees the player and socket before idling the looper.
 */
package app.playback

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player's stall watchdog on a live stream whose server never answers (the player keeps buffering). */
@RunWith(RobolectricTestRunner::class)
class StallDetectorTest {
    /**
     * Port 0 picks a free port with a backlog of one. Nothing accepts or answers on it, so the
     * player stays in BUFFERING.
     */
    private val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    private val player = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build().apply {
        setMediaItem(MediaItem.fromUri("http://127.0.0.1:${silent.localPort}/live/viewer/open-sesame/101.ts"))
        prepare()
        playWhenReady = true
    }
    private val policy = ReconnectPolicy(maxAttempts = 3, stallTimeoutMs = 100)
    /**
     * 1,000 ms ago, ten times the 100 ms stallTimeoutMs.
     */
    private val bufferingSince = mutableLongStateOf(System.currentTimeMillis() - 1_000)
    private val windowStart = mutableLongStateOf(0L)
    private val attempts = mutableIntStateOf(0)
    private val retryTrigger = mutableIntStateOf(0)
    private val retryDelay = mutableLongStateOf(0L)
    private val status = mutableStateOf<String?>("Connecting...")
    private val messageExpiry = mutableLongStateOf(0L)
    private val overlay = mutableStateOf(true)
    private val error = mutableStateOf<String?>(null)

    /** Also lets Compose apply this test's state writes while its main looper lives: a write left pending stops every later test's screens from redrawing. */
    @After
    fun release() {
        player.release()
        silent.close()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun watch() = runBlocking {
        // The detector must be called while the player is buffering; this asserts that
        // precondition before the stall is judged.
        assertEquals(Player.STATE_BUFFERING, player.playbackState)
        StallDetector(true, policy, player, bufferingSince, windowStart, attempts, retryTrigger, retryDelay, status,
            messageExpiry, overlay, error).invoke(this)
    }

    @Test
    fun bufferingPastTheTimeoutReconnects() {
        watch()
        // First attempt of maxAttempts 3, with a 1 s delay. The retry trigger goes from 0 to 1,
        // and bufferingSince is reset to 0.
        assertEquals("Stream stalled. Reconnecting in 1s (1/3)...", status.value)
        assertEquals(1, retryTrigger.intValue)
        assertEquals(0L, bufferingSince.longValue)
        assertNull(error.value)
    }

    @Test
    fun aStallWithTheAttemptsUsedUpAsksForRetry() {
        windowStart.longValue = System.currentTimeMillis()
        // Three attempts in a window that starts now equals maxAttempts, so the detector sets the
        // error and leaves retryTrigger at 0.
        attempts.intValue = 3
        watch()
        assertEquals("Stream stalled repeatedly. Press Retry.", error.value)
        assertEquals(0, retryTrigger.intValue)
    }
}
