/*
 * Binds an ExoPlayer to a set of Compose state holders for as long as an effect is active. Every
 * holder passed in goes to the listener unchanged, along with the ReconnectPolicy and the recovery
 * switch. As a result, whatever the listener writes is visible to the composable that owns those
 * holders. The position callback is handed on to the disposal step and is not called here.
 */
package app.playback

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

/**
 * Registers a PlaybackListener for the effect's lifetime; that listener writes into the shared
 * state holders. Its dispose reports the position and releases the player.
 */
class PlayerDisposableEffect(
    private val player: ExoPlayer?,
    private val recoveryEnabled: Boolean,
    private val config: ReconnectPolicy,
    private val lastErrorTime: MutableLongState,
    private val bufferCount: MutableIntState,
    private val retryCount: MutableIntState,
    private val stallTimer: MutableLongState,
    private val statusMessage: MutableState<String?>,
    private val messageExpiry: MutableLongState,
    private val bufferingStartTime: MutableLongState,
    private val hasError: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val videoSize: MutableState<VideoSize?>,
    private val callback: (Long) -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(dispose: DisposableEffectScope): DisposableEffectResult {
        // With no player there is nothing to listen to or release, so a no-op result is returned
        // and callback is not called.
        val p = player ?: return (object : DisposableEffectResult {
            override fun dispose() {
            }
        })
        val listener = PlaybackListener(
            recoveryEnabled = recoveryEnabled,
            config = config,
            lastErrorTime = lastErrorTime,
            bufferCount = bufferCount,
            retryCount = retryCount,
            stallTimer = stallTimer,
            statusMessage = statusMessage,
            messageExpiry = messageExpiry,
            bufferingStartTime = bufferingStartTime,
            hasError = hasError,
            errorMessage = errorMessage,
            player = p,
            videoSize = videoSize,
        )
        // The DisposeTask receives this exact listener instance, so each run of the effect removes
        // the listener it added rather than another one.
        p.addListener(listener)
        // On leaving, the listener goes, the position reached is reported and the player is
        // released.
        return DisposeTask(p, listener, callback, 0)
    }
}
