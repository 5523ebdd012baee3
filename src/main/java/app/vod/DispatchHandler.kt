/*
 * Implements a one-argument function and an OkHttp Callback in one class, where the constructor's
 * kind decides what invoke does and how handler and source are cast. Most kinds treat p1 as an
 * index, fetch that element of the source list and pass it to the handler lambda. Other kinds
 * handle key events (clearing a selection, moving focus, adding PIN digits), cancel an OkHttp
 * call, remove source from an owner's list under its lock, or build an l0.b_2 with a new id. As a
 * Callback it resumes the continuation held in source, so a suspending caller can wait for an
 * enqueued call.
 */
package app.vod

import java.io.IOException
import kotlin.coroutines.Continuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DispatchHandler(
    private val handler: Any?,
    private val kind: Int,
    private val source: Any?
) : (Any?) -> Any?, Callback {

    /**
     * Takes the next id from the shared counter l0.o_2.e, then builds an l0.b_2 from that id, the
     * input and both stored lambdas.
     */
    private fun createSnapshot(p1: Any?): Any {
        val invalid = p1 as l0.l_2
        // Reading and incrementing under the lock on l0.o_2.c stops two callers from getting the
        // same id; if e is 7, this call gets 7 and leaves 8.
        val id = synchronized(l0.o_2.c) {
            val next = l0.o_2.e
            l0.o_2.e = next + 1
            next
        }
        return l0.b_2(id, invalid, handler as (Any?) -> Unit, source as (Any?) -> Unit)
    }

    /**
     * For key-event kinds (1, 2 and 21) the result is a Boolean telling whether the event was
     * consumed; other kinds return what the handler returns, or Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // p1 must be a valid index into the source list, or the lookup throws.
                val index = (p1 as Number).toInt()
                val item = (source as List<*>)[index]
                (handler as (Any?) -> Any?).invoke(item)
            }
            1 -> {
                val event = (p1 as F0.b_2).a
                // Key code 4 is BACK; clears the selection on key up
                if ((handler as H.d0_2).a() == H.Q_2.Selection && event.keyCode == 4 &&
                    F0.c_2.b(F0.c_2.d(event), 1)
                ) {
                    (source as S.h0_2).g(null)
                    true
                } else {
                    false
                }
            }
            2 -> {
                val event = (p1 as F0.b_2).a
                val device = event.device
                // Stays false unless one branch below matches, so any other event is reported as
                // not handled.
                var handled = false
                // 513: SOURCE_DPAD, 33554433: SOURCE_HDMI, 257: SOURCE_KEYBOARD
                if (device != null && device.supportsSource(513) &&
                    (!device.isVirtual || event.source == 33554433) &&
                    F0.c_2.b(F0.c_2.d(event), 2) && event.source != 257
                ) {
                    val focusManager = handler as s0.l_2
                    // Each value from 19 to 22 tested by H.a0_2.j leads to one call of g with its
                    // own first argument, and g's result becomes the return value; the first match
                    // wins.
                    if (H.a0_2.j(19, event)) {
                        handled = (focusManager as s0.n_2).g(5, true)
                    } else if (H.a0_2.j(20, event)) {
                        handled = (focusManager as s0.n_2).g(6, true)
                    } else if (H.a0_2.j(21, event)) {
                        handled = (focusManager as s0.n_2).g(3, true)
                    } else if (H.a0_2.j(22, event)) {
                        handled = (focusManager as s0.n_2).g(4, true)
                    } else if (H.a0_2.j(23, event)) {
                        // c of the H.d0_2 in source gets b() only when it is non-null, but the
                        // event counts as handled either way.
                        val keyboardController = (source as H.d0_2).c
                        if (keyboardController != null) {
                            (keyboardController as O0.u0_2).b()
                        }
                        handled = true
                    }
                }
                handled
            }
            3 -> {
                val intValue = (p1 as Number).toInt()
                val item = (source as List<*>)[intValue]
                (handler as (Any?, Any?) -> Any?).invoke(intValue, item)
            }
            4 -> {
                val intValue2 = (p1 as Number).toInt()
                val item2 = (source as List<*>)[intValue2]
                (handler as (Any?, Any?) -> Any?).invoke(intValue2, item2)
            }
            5 -> {
                val intValue3 = (p1 as Number).toInt()
                val item3 = (source as List<*>)[intValue3]
                (handler as (Any?) -> Any?).invoke(item3)
            }
            6 -> {
                // p1 is cast and then not used; a Throwable thrown by cancel is caught, so this
                // branch returns Unit.
                p1 as Throwable?
                try {
                    (handler as Call).cancel()
                } catch (e: Throwable) {
                }
                Unit
            }
            // These kinds, like 15 to 18, 22 to 24 and any unlisted kind, do the same index lookup
            // and handler call as kind 0.
            7, 8, 9, 10, 11, 12, 13, 14 -> {
                val intValue4 = (p1 as Number).toInt()
                val item4 = (source as List<*>)[intValue4]
                (handler as (Any?) -> Any?).invoke(item4)
            }
            15, 16, 17 -> {
                val intValue5 = (p1 as Number).toInt()
                val item5 = (source as List<*>)[intValue5]
                (handler as (Any?) -> Any?).invoke(item5)
            }
            18 -> {
                val intValue6 = (p1 as Number).toInt()
                val item6 = (source as List<*>)[intValue6]
                (handler as (Any?) -> Any?).invoke(item6)
            }
            19 -> {
                p1 as Throwable?
                val owner = handler as D.i0_2
                val lock = owner.b
                // owner.b guards owner.c, so the removal cannot interleave with other code that
                // holds that lock; remove drops only the first equal element and does nothing if
                // source is absent.
                synchronized(lock) {
                    (owner.c as ArrayList<Any?>).remove(source)
                }
                Unit
            }
            20 -> createSnapshot(p1)
            21 -> {
                val event = (p1 as F0.b_2).a
                var consumed = false
                if (F0.c_2.b(F0.c_2.d(event), 2)) {
                    val key = F0.c_2.a(event.keyCode)
                    // Digit keys on the main row or the numpad
                    val digit: Int? = when {
                        F0.a_2.a(key, F0.a_2.i) || F0.a_2.a(key, F0.a_2.O) -> 0
                        F0.a_2.a(key, F0.a_2.j) || F0.a_2.a(key, F0.a_2.P) -> 1
                        F0.a_2.a(key, F0.a_2.k) || F0.a_2.a(key, F0.a_2.Q) -> 2
                        F0.a_2.a(key, F0.a_2.l) || F0.a_2.a(key, F0.a_2.R) -> 3
                        F0.a_2.a(key, F0.a_2.m) || F0.a_2.a(key, F0.a_2.S) -> 4
                        F0.a_2.a(key, F0.a_2.n) || F0.a_2.a(key, F0.a_2.T) -> 5
                        F0.a_2.a(key, F0.a_2.o) || F0.a_2.a(key, F0.a_2.U) -> 6
                        F0.a_2.a(key, F0.a_2.p) || F0.a_2.a(key, F0.a_2.V) -> 7
                        F0.a_2.a(key, F0.a_2.q) || F0.a_2.a(key, F0.a_2.W) -> 8
                        F0.a_2.a(key, F0.a_2.r) || F0.a_2.a(key, F0.a_2.X) -> 9
                        else -> null
                    }
                    if (digit != null) {
                        val pin = handler as Z.Y_2
                        // Digits are added only while the text is shorter than 4, so it holds at
                        // most four: "123" plus 7 gives "1237", and a fifth digit is left
                        // unconsumed. The counter in source goes up once for each accepted digit.
                        if ((pin.value as String).length < 4) {
                            pin.value = (pin.value as String) + digit
                            val pressCount = source as Z.Y_2
                            pressCount.value = (pressCount.value as Number).toInt() + 1
                            consumed = true
                        }
                    }
                }
                consumed
            }
            22, 23, 24 -> {
                val intValue7 = (p1 as Number).toInt()
                val item7 = (source as List<*>)[intValue7]
                (handler as (Any?) -> Any?).invoke(item7)
            }
            else -> {
                val intValue8 = (p1 as Number).toInt()
                val item8 = (source as List<*>)[intValue8]
                (handler as (Any?) -> Any?).invoke(item8)
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure that comes after the call was cancelled, as kind 6 does, is dropped, so this
        // callback does not resume the continuation then.
        if (!call.isCanceled()) {
            (source as Continuation<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * The Response is handed on as it is, and this method does not close it.
     */
    override fun onResponse(call: Call, response: Response) {
        (source as Continuation<Response>).resumeWith(Result.success(response))
    }
}
