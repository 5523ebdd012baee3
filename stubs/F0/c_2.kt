// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt / KeyEventType under the lowered
// name F0.c_2: d = the event's type (0 unknown, 1 key-up, 2 key-down), b = type equality,
// a = Key(nativeKeyCode) as its long key code.
package F0

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object c_2 {
    @JvmStatic
    fun d(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    @JvmStatic
    fun b(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
