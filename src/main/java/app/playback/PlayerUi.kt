/*
 * Builds and shows a full-screen player for one stream URL, with overlays, an error screen with a
 * retry button and a budgeted reconnect helper. PlayerScreen keeps per-URL state in remembered
 * holders and creates an ExoPlayer inside a remember block. That block is keyed on the URL, the
 * start position and a generation counter, so bumping the counter replaces the player. The same
 * holders are handed to effect and action objects, which run as DisposableEffect, LaunchedEffect,
 * key and click handlers. scheduleReconnect writes to several of these holders at once, and the UI
 * reads them back on the next recomposition.
 */
package app.playback

import app.overlay.InfoCardContent
import app.overlay.StatusContent
import app.state.StateUpdater
import app.ui.TvButton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import java.util.Locale
import java.util.concurrent.TimeUnit

object PlayerUi {
    @JvmField
    val sleepTimerOptions = listOf(0, 15, 30, 60, 90)

    /** Card with the live channel and EPG details, shown in the lower start corner. */
    @Composable
    fun LiveInfoCard(title: String, epgProgram: String?, epgDetails: String?, epgTimestampMs: Long?) {
        // Fills the screen and pins the card to the bottom-start corner, inset 18 dp sideways and
        // 22 dp vertically.
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontal = 18.dp, vertical = 22.dp),
            contentAlignment = Alignment.BottomStart,
        ) {
            Surface(shape = RoundedCornerShape(12.dp), color = Color.Black.copy(alpha = 0.72f)) {
                InfoCardContent(title, epgProgram, epgDetails, epgTimestampMs, 1).invoke(Z.q_2.wrap(currentComposer), 0)
            }
        }
    }

    @Composable
    fun PlayerScreen(
        url: String,
        startPositionMs: Long,
        controller: PlaybackServices,
        hardwareDecoding: Boolean,
        title: String,
        subtitle: String,
        epgProgram: String?,
        epgDetails: String?,
        epgTimestampMs: Long?,
        isLive: Boolean,
        streamType: String?,
        canZap: Boolean,
        onNextChannel: () -> Unit,
        onPreviousChannel: () -> Unit,
        onPositionUpdate: (Long) -> Unit,
    ) {
        val context = LocalContext.current
        // Bumped to tear down and rebuild the player.
        val playerGeneration = remember(url) { mutableIntStateOf(0) }
        // Every holder keyed on url is recreated when the URL changes, so each new stream starts
        // with a fresh overlay, retry counters, sleep timer and error state.
        val errorMessage = remember(url) { mutableStateOf<String?>(null) }
        val showOverlay = remember(url) { mutableStateOf(true) }
        val overlayInteraction = remember(url) { mutableIntStateOf(0) }
        val sleepMinutes = remember(url) { mutableIntStateOf(0) }
        val sleepDeadlineMs = remember(url) { mutableLongStateOf(0L) }
        val sleepRemainingMs = remember(url) { mutableLongStateOf(0L) }
        val reconnectWindowStartMs = remember(url) { mutableLongStateOf(0L) }
        val reconnectAttempts = remember(url) { mutableIntStateOf(0) }
        // Live streams start with a "Connecting..." status; other streams start with no status at
        // all.
        val statusMessage = remember(url) { mutableStateOf(if (isLive) "Connecting..." else null) }
        val stallStartedAtMs = remember(url) { mutableLongStateOf(0L) }
        val retryTrigger = remember(url) { mutableIntStateOf(0) }
        val retryDelayMs = remember(url) { mutableLongStateOf(0L) }
        val lastBufferedPositionMs = remember(url) { mutableLongStateOf(0L) }
        val videoSize = remember(url) { mutableStateOf<VideoSize?>(null) }
        // Unlike the holders above, this policy has no key, so it survives URL changes for as long
        // as this composable stays in the composition.
        val reconnectPolicy = remember { ReconnectPolicy() }

        // Changing any key builds a brand-new ExoPlayer; the DisposableEffect below is keyed on
        // the player instance, so it restarts for each new one.
        val player = remember(url, startPositionMs, playerGeneration.intValue) {
            // A blank URL gives no player, and the screen then shows only the spinner below.
            if (url.isBlank()) {
                null
            } else {
                // This policy is separate from the reconnectPolicy above and is created again for
                // every player build, so load-error retries start over with each generation.
                val loadRetryPolicy = ReconnectPolicy()
                val settings = controller.deviceProfileStore.resolveProfile()
                // MediaCodecSelector.DEFAULT is used only when hardware decoding is on and the
                // device has hardware decoders. Otherwise the controller's selector is used.
                val useDefaultSelector = hardwareDecoding && settings.hardwareDecoderCount > 0
                // Decoder fallback lets ExoPlayer try another decoder when the first one it picks
                // fails to initialise.
                val renderersFactory = DefaultRenderersFactory(context)
                    .setEnableDecoderFallback(true)
                    .setMediaCodecSelector(
                        if (useDefaultSelector) MediaCodecSelector.DEFAULT else PlaybackServices.decoderSelector,
                    )
                // A copy of the controller's client: it connects within 15 s, waits up to 45 s per
                // read and follows redirects, including http to https.
                val httpClient = controller.okHttpClient.newBuilder()
                    .connectTimeout(15000, TimeUnit.MILLISECONDS)
                    .readTimeout(45000, TimeUnit.MILLISECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .build()
                val httpDataSourceFactory = OkHttpDataSource.Factory(httpClient)
                    .setUserAgent("XtreamIptv/1.0 (Android; ExoPlayer)")
                // DefaultDataSource serves file, asset and content URIs itself and passes http(s)
                // URIs to the OkHttp factory.
                val dataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)
                val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                    .setLoadErrorHandlingPolicy(ProfileRetryPolicy(loadRetryPolicy))
                // Buffer settings: keep at least 20 s and at most 90 s, start playing after 2.5 s,
                // and resume after a rebuffer once 7.5 s are buffered.
                val newPlayer = ExoPlayer.Builder(context, renderersFactory, mediaSourceFactory)
                    .setLoadControl(
                        DefaultLoadControl.Builder()
                            .setBufferDurationsMs(20000, 90000, 2500, 7500)
                            .build(),
                    )
                    .build()
                // Holds wake and Wi-Fi locks during playback so the stream keeps loading while the
                // screen is idle.
                newPlayer.setWakeMode(C.WAKE_MODE_NETWORK)
                val builder = MediaItem.Builder().setUri(url)
                // Detect the container from the URL path, ignoring any query string.
                val path = url.toHttpUrlOrNull()?.encodedPath ?: url.substringBefore('?')
                // A path without a dot gives an empty extension; for example "/live/a/b/12.TS"
                // gives "ts".
                val extension = path.substringAfterLast('.', "").lowercase(Locale.ROOT)
                // Operator precedence groups the third case as (live and path has "/player/live/")
                // or not live or extension not ts/mpegts, and all of these give null, letting
                // ExoPlayer infer the format. So a live stream at "/live/a/b/12.ts" gets
                // video/mp2t, while the same path with streamType "movie" gets null.
                val mimeType = when {
                    extension == "m3u8" -> "application/x-mpegURL"
                    extension == "mpd" -> "application/dash+xml"
                    streamType == "live" && path.contains("/player/live/") ||
                        streamType != "live" ||
                        extension !in setOf("ts", "mpegts") -> null
                    else -> "video/mp2t"
                }
                newPlayer.setMediaItem(builder.setMimeType(mimeType).build())
                // The seek happens before prepare, so loading begins at the resume position; zero
                // or negative values start from the default position.
                if (startPositionMs > 0L) {
                    newPlayer.seekTo(startPositionMs)
                }
                newPlayer.prepare()
                // Playback starts by itself as soon as the player is ready.
                newPlayer.playWhenReady = true
                newPlayer
            }
        }

        // The effect objects below receive the remembered holders themselves rather than their
        // current values, so they share state with this screen and with scheduleReconnect.
        DisposableEffect(
            player,
            PlayerDisposableEffect(
                player,
                isLive,
                reconnectPolicy,
                reconnectWindowStartMs,
                reconnectAttempts,
                retryTrigger,
                retryDelayMs,
                statusMessage,
                stallStartedAtMs,
                lastBufferedPositionMs,
                showOverlay,
                errorMessage,
                videoSize,
                onPositionUpdate,
            ),
        )
        // Restarts each time retryTrigger changes; scheduleReconnect increments it once per
        // scheduled attempt. The task also gets playerGeneration, the key that rebuilds the
        // player.
        LaunchedEffect(
            retryTrigger.intValue,
            BufferWaitTask(retryTrigger, retryDelayMs, errorMessage, playerGeneration),
        )
        // Restarts when the player, the live flag or lastBufferedPositionMs changes;
        // scheduleReconnect resets that position to 0, which changes this key whenever it was
        // non-zero.
        LaunchedEffect(
            player,
            isLive,
            lastBufferedPositionMs.longValue,
            StallDetector(
                isLive,
                reconnectPolicy,
                player,
                lastBufferedPositionMs,
                reconnectWindowStartMs,
                reconnectAttempts,
                retryTrigger,
                retryDelayMs,
                statusMessage,
                stallStartedAtMs,
                showOverlay,
                errorMessage,
            ),
        )
        // Restarts whenever overlayInteraction changes; KeyEventHandler is given that same
        // counter.
        LaunchedEffect(overlayInteraction.intValue, BannerHideTask(showOverlay))
        LaunchedEffect(
            statusMessage.value,
            stallStartedAtMs.longValue,
            MessageExpiryTask(stallStartedAtMs, statusMessage),
        )
        // Restarts whenever the sleep deadline changes; the StateUpdater passed to TopInfoBar
        // receives sleepDeadlineMs and sleepMinutes.
        LaunchedEffect(
            sleepDeadlineMs.longValue,
            AutoPauseTask(player, sleepDeadlineMs, sleepRemainingMs, sleepMinutes),
        )

        // A null player only comes from a blank URL; returning early skips both the error screen
        // and the video.
        if (player == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            return
        }

        // The error screen replaces the video while errorMessage is set, even though a player
        // instance still exists.
        if (errorMessage.value != null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Playback error", style = MaterialTheme.typography.titleLarge)
                    Text(errorMessage.value ?: "Unknown error", style = MaterialTheme.typography.bodySmall)
                    // RetryAction gets the reconnect counters, the status holders and
                    // playerGeneration, the value that keys player creation.
                    TvButton(
                        onClick = RetryAction(
                            isLive,
                            errorMessage,
                            reconnectWindowStartMs,
                            reconnectAttempts,
                            lastBufferedPositionMs,
                            retryDelayMs,
                            statusMessage,
                            stallStartedAtMs,
                            playerGeneration,
                        ),
                        content = { (ComposableSingletons.retryLabel as @Composable () -> Unit)() },
                    )
                }
            }
            return
        }

        // Key events go to the whole box, so zapping and overlay handling work whichever child has
        // focus.
        Box(
            Modifier.fillMaxSize().onKeyEvent(
                KeyEventHandler(canZap, onNextChannel, onPreviousChannel, showOverlay, overlayInteraction),
            ),
        ) {
            // AndroidView calls factory once to create the view and calls update on later
            // recompositions; one class serves both roles and is cast to each function type.
            AndroidView(
                factory = PlayerViewFactory(player, 0) as (Context) -> PlayerView,
                modifier = Modifier.fillMaxSize(),
                update = PlayerViewFactory(player, 1) as (PlayerView) -> Unit,
            )
            if (showOverlay.value) {
                TopInfoBar(
                    title,
                    subtitle,
                    videoSize.value,
                    sleepRemainingMs.longValue,
                    sleepMinutes.intValue,
                    StateUpdater(sleepMinutes, 9, sleepDeadlineMs),
                )
            }
            // The status banner appears only for live streams, and only while a status message is
            // set.
            if (isLive && statusMessage.value != null) {
                Box(Modifier.fillMaxSize().padding(20.dp), contentAlignment = Alignment.BottomCenter) {
                    Surface(shape = RoundedCornerShape(10.dp), color = Color.Black.copy(alpha = 0.72f)) {
                        StatusContent(statusMessage, 2).invoke(Z.q_2.wrap(currentComposer), 0)
                    }
                }
            }
            if (showOverlay.value && isLive) {
                // Falls back to the subtitle when the title is blank, so the card always has a
                // heading line.
                LiveInfoCard(if (title.isBlank()) subtitle else title, epgProgram, epgDetails, epgTimestampMs)
            }
        }
    }

    /**
     * Used by scheduleReconnect to clear the stall start time.
     */
    fun setLongState(state: MutableLongState, value: Long) {
        state.longValue = value
    }

    /**
     * Schedules another reconnect attempt unless the attempt budget of the current
     * 60 s window is used up. Returns whether an attempt was scheduled.
     */
    fun scheduleReconnect(
        policy: ReconnectPolicy,
        windowStartMs: MutableLongState,
        attempts: MutableIntState,
        retryTrigger: MutableIntState,
        retryDelayMs: MutableLongState,
        statusMessage: MutableState<String?>,
        stallStartedAtMs: MutableLongState,
        lastBufferedPositionMs: MutableLongState,
        reason: String,
    ): Boolean {
        // Wall-clock time is used, so the 60 s window follows the system clock.
        val now = System.currentTimeMillis()
        var scheduled = false
        // The first call (start 0) or a call more than 60 000 ms after the window start opens a
        // new window with no attempts. Example: start 1 000, now 61 500 gives 60 500 > 60 000, so
        // the window resets.
        if (windowStartMs.longValue == 0L || now - windowStartMs.longValue > 60000L) {
            windowStartMs.longValue = now
            attempts.intValue = 0
        }
        // Once the budget is used up, the call returns false and leaves every holder untouched
        // until the window expires.
        if (attempts.intValue < policy.maxAttempts) {
            scheduled = true
            attempts.intValue = attempts.intValue + 1
            retryTrigger.intValue = retryTrigger.intValue + 1
            // A null delay from the policy counts as retrying immediately.
            retryDelayMs.longValue = policy.delayFor(attempts.intValue) ?: 0L
            val maxAttempts = policy.maxAttempts
            // Seconds are rounded up: a 1 500 ms delay gives (1500 + 999) / 1000 = 2, shown as
            // "Reconnecting in 2s (1/N)...".
            statusMessage.value = if (retryDelayMs.longValue > 0L) {
                "$reason. Reconnecting in ${(retryDelayMs.longValue + 999L) / 1000L}s (${attempts.intValue}/$maxAttempts)..."
            } else {
                "$reason. Reconnecting (${attempts.intValue}/$maxAttempts)..."
            }
            // Clearing the stall start and the last buffered position gives the next attempt a
            // fresh stall baseline.
            setLongState(stallStartedAtMs, 0L)
            lastBufferedPositionMs.longValue = 0L
        }
        return scheduled
    }

    /** Top overlay with title, subtitle, stream details and the sleep timer control. */
    @Composable
    fun TopInfoBar(
        title: String,
        subtitle: String,
        videoSize: VideoSize?,
        sleepRemainingMs: Long,
        sleepMinutes: Int,
        onSleepTimerChange: (Int) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The gradient fades from 85% black at the top to transparent, so the text stays
            // readable over bright video.
            Box(
                Modifier.fillMaxWidth().background(
                    Brush.verticalGradient(
                        0f to Color.Black.copy(alpha = 0.85f),
                        1f to Color.Transparent,
                    ),
                ),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 18.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives this column all the width left over, keeping the sleep button
                    // at the end edge.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        if (title.isNotBlank()) {
                            Text(
                                title,
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.headlineSmall,
                            )
                        }
                        if (subtitle.isNotBlank()) {
                            Text(
                                subtitle,
                                color = Color.White.copy(alpha = 0.85f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                        // Shown only when both dimensions are positive, for example "1920×1080".
                        val resolution = if (videoSize != null && videoSize.width > 0 && videoSize.height > 0) {
                            "${videoSize.width}\u00d7${videoSize.height}"
                        } else {
                            null
                        }
                        // Integer division truncates: 125 000 ms gives 125 s, shown as "Sleep in
                        // 2:05", and 999 ms shows "Sleep in 0:00".
                        val sleepLabel = if (sleepMinutes > 0 && sleepRemainingMs > 0L) {
                            val totalSeconds = sleepRemainingMs / 1000
                            "Sleep in %d:%02d".format(totalSeconds / 60, totalSeconds % 60)
                        } else {
                            null
                        }
                        // Resolution and sleep label are joined with a middle dot; when both are
                        // missing, the details line is left out entirely.
                        val details = listOfNotNull(resolution, sleepLabel)
                        if (details.isNotEmpty()) {
                            Text(
                                details.joinToString("  \u00b7  "),
                                color = Color.White.copy(alpha = 0.7f),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                    Spacer(Modifier.width(16.dp))
                    // The button receives the current minutes and the change callback straight
                    // from the caller.
                    SleepTimerButton(sleepMinutes, onSleepTimerChange)
                }
            }
        }
    }

    @Composable
    fun SleepTimerButton(minutes: Int, onChange: (Int) -> Unit) {
        Surface(shape = RoundedCornerShape(12.dp), color = Color.Black.copy(alpha = 0.55f)) {
            SleepTimerContent(minutes, onChange).invoke(Z.q_2.wrap(currentComposer), 0)
        }
    }
}
