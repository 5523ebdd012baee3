/*
 * Turns native key events into player actions. Some key-downs reveal the controls and bump a
 * shared counter, and when seeking is enabled other key-downs call onPrimary or onSecondary.
 */
package app.playback

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent

class KeyEventHandler(
    private val seekEnabled: Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val showControls: MutableState<Boolean>,
    private val counter: MutableIntState,
) : (KeyEvent) -> Boolean {
    /**
     * Returns true only when a seek callback ran, so every other event, including key-downs that
     * only showed the controls, is left unconsumed.
     */
    override fun invoke(w: KeyEvent): Boolean {
        val ke = w.nativeKeyEvent
        // Event type 2 is a key-down
        val mods = F0.c_2.d(ke)
        // A key-down on one of these keys shows the controls and bumps the counter
        if (F0.c_2.b(mods, 2)) {
            val key = F0.c_2.a(ke.keyCode)
            if (F0.a_2.a(key, F0.a_2.d) || F0.a_2.a(key, F0.a_2.e) ||
                F0.a_2.a(key, F0.a_2.f) || F0.a_2.a(key, F0.a_2.g) ||
                F0.a_2.a(key, F0.a_2.h) || F0.a_2.a(key, F0.a_2.B) ||
                F0.a_2.a(key, F0.a_2.Z) || F0.a_2.a(key, F0.a_2.a0) ||
                F0.a_2.a(key, F0.a_2.d0) || F0.a_2.a(key, F0.a_2.e0) ||
                F0.a_2.a(key, F0.a_2.f0)) {
                showControls.value = true
                counter.intValue = counter.intValue + 1
            }
        }
        // F0.a_2.e0 and F0.a_2.f0 appear in both lists, so one such key-down both bumps the
        // counter and fires a callback. F0.a_2.b0 and F0.a_2.c0 fire callbacks without touching
        // the counter.
        if (seekEnabled && F0.c_2.b(mods, 2)) {
            val key = F0.c_2.a(ke.keyCode)
            return when {
                F0.a_2.a(key, F0.a_2.e0) || F0.a_2.a(key, F0.a_2.b0) -> {
                    onPrimary(); true
                }
                F0.a_2.a(key, F0.a_2.f0) || F0.a_2.a(key, F0.a_2.c0) -> {
                    onSecondary(); true
                }
                else -> false
            }
        }
        return false
    }
}
