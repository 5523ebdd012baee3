package app.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

/**
 * The player's sleep-timer choice (kind 9 of the state updates): stores the minutes chosen and the
 * time the player pauses at, or clears both for Off (0).
 */
class StateUpdater(
    private val minutes: MutableIntState,
    private val kind: Int,
    private val deadlineMs: MutableLongState,
) : (Int) -> Unit {
    override fun invoke(chosen: Int) {
        minutes.intValue = chosen
        deadlineMs.longValue = if (chosen > 0) System.currentTimeMillis() + chosen * 60_000L else 0L
    }
}
