/*
 * Writes a callback's argument into one shared MutableState, with `kind` fixing the argument type
 * expected. Most kinds store the cast argument directly. Kinds 1 and 15 instead call the stored
 * value as a function, kind 10 stores "playback" in place of null, and kinds 11 to 13 pass the
 * state and a ContentKind to u4.a_2.Q. Kind 8 fills a lazy list with one item per option choice,
 * and any kind above 16 or below 0 stores a Boolean.
 */
package app.vod

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.content.ContentKind
import app.login.ui.ItemContent
import app.options.OptionLists

class StateSetter(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                state.value = arg as Boolean
                return Unit
            }
            1 -> {
                // The state must hold a one-argument function here; it receives the position, and
                // its result is dropped.
                val position = arg as t0.d_2
                (state.value as (Any?) -> Any?).invoke(position)
                return Unit
            }
            2 -> {
                state.value = arg as Boolean
                return Unit
            }
            3 -> {
                state.value = arg as String
                return Unit
            }
            4 -> {
                state.value = arg as String
                return Unit
            }
            5 -> {
                // Null is accepted and stored, clearing the coordinates.
                state.value = arg as LayoutCoordinates?
                return Unit
            }
            6 -> {
                state.value = arg as LayoutCoordinates?
                return Unit
            }
            7 -> {
                state.value = arg as String
                return Unit
            }
            8 -> {
                val scope = arg as LazyListScope
                val choices = OptionLists.choices
                val size = choices.size
                val contentType = DispatchHandlerArgs(6, choices)
                // The state object must also be a MutableStateHolder, or this cast fails.
                val chip = ItemContent(choices, state as app.ui.runtime.MutableStateHolder, 0)
                // No key is given, so items are identified by position; the content type comes
                // from DispatchHandlerArgs over the same choices.
                scope.items(
                    size,
                    null,
                    contentType as (Int) -> Any?,
                    composableLambdaInstance(802480018, true, chip) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
            9 -> {
                state.value = arg as LayoutCoordinates?
                return Unit
            }
            10 -> {
                val value = arg as String?
                state.value = value ?: "playback"
                return Unit
            }
            11 -> {
                u4.a_2.Q(state, ContentKind.SPORTS, arg as Boolean)
                return Unit
            }
            12 -> {
                u4.a_2.Q(state, ContentKind.MOVIES, arg as Boolean)
                return Unit
            }
            13 -> {
                u4.a_2.Q(state, ContentKind.SERIES, arg as Boolean)
                return Unit
            }
            14 -> {
                state.value = arg as Boolean
                return Unit
            }
            15 -> {
                val amount = arg as Float
                // The stored function must return a Number, which is converted to Float and
                // returned.
                return ((state.value as (Any?) -> Any?).invoke(amount) as Number).toFloat()
            }
            16 -> {
                state.value = arg as Boolean
                return Unit
            }
            else -> {
                state.value = arg as Boolean
                return Unit
            }
        }
    }
}
