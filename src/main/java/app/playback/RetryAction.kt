package app.playback

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * The error screen's Retry: clears the error and the reconnect bookkeeping (a fresh 60 s window
 * with all attempts), and rebuilds the player.
 */
class RetryAction(
    private val isLive: Boolean,
    private val errorMessage: MutableState<String?>,
    private val reconnectWindowStartMs: MutableLongState,
    private val reconnectAttempts: MutableIntState,
    private val bufferingStartedAtMs: MutableLongState,
    private val retryDelayMs: MutableLongState,
    private val statusMessage: MutableState<String?>,
    private val statusExpiryMs: MutableLongState,
    private val playerGeneration: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        errorMessage.value = null
        reconnectWindowStartMs.longValue = 0L
        reconnectAttempts.intValue = 0
        bufferingStartedAtMs.longValue = 0L
        retryDelayMs.longValue = 0L
        // As at the start, only live streams show a status line while connecting.
        statusMessage.value = if (isLive) "Connecting..." else null
        statusExpiryMs.longValue = 0L
        playerGeneration.intValue = playerGeneration.intValue + 1
    }
}
