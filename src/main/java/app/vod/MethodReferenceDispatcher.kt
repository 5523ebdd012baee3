/*
 * Routes one one-argument callable to one of many callbacks, chosen by the integer kind, and casts
 * both the bound receiver and the argument to the types each branch expects. Most branches copy a
 * text or boolean into view-model state, call a setter, or launch a coroutine block with the value
 * in viewModelScope, and return Unit. Kind 4 turns a key event into either committed text or a
 * mapped command, and returns whether it was handled. Kind 22 handles a focus change: on loss it
 * launches work for each stored press and for the hover, then resets both.
 */
package app.vod

import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import app.epg.EpgViewModel
import app.live.GlobalSearchViewModel
import app.live2.LiveTvViewModel
import app.model.ProfileEntity
import app.series.SeriesViewModel
import app.settings.DeleteProfile
import app.settings.SetBooleanPref
import app.settings.SetFourthBooleanPref
import app.settings.SetSecondaryBooleanPref
import app.settings.SetThirdBooleanPref
import app.settings.SettingsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Bound one-argument function reference that dispatches on [kind] to one of
 * several view-model and UI callbacks.
 */
class MethodReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * A receiver or argument of the wrong type fails with ClassCastException. Unlisted kinds,
     * negatives included, go to the SeriesViewModel category branch at the end.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (receiver as VodViewModel).setQuery(arg as String)
            Unit
        }
        1 -> {
            (receiver as VodViewModel).setQuery(arg as String)
            Unit
        }
        2 -> {
            // A null category is accepted and written to all three places, in order: preference,
            // prefs, then uiState.
            val category = arg as String?
            val viewModel = receiver as VodViewModel
            viewModel.categoryPreference.value = category
            // Stored under the key "vod_selected_category". The series branch at the end updates
            // the same fields but skips this write.
            viewModel.prefs["vod_selected_category"] = category
            val state = viewModel.uiState
            state.value = state.value.copy(selectedCategory = category)
            Unit
        }
        3 -> {
            (receiver as D4.f0_2).k(arg as Throwable?)
            Unit
        }
        4 -> {
            val keyEvent = (arg as F0.b_2).a
            val keyInput = receiver as H.r0_2
            val action = keyEvent.action
            var consumed = true
            val commitCommand: d1.a_2?
            if (action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                val deadKeyCombiner = keyInput.i
                val unicodeChar = keyEvent.unicodeChar
                val codePoint: Int?
                if ((Int.MIN_VALUE and unicodeChar) != 0) {
                    // A combining accent: remember it for the next key press.
                    deadKeyCombiner.a = unicodeChar and 0x7fffffff
                    codePoint = null
                } else {
                    val pendingAccent = deadKeyCombiner.a
                    // The pending accent is cleared whether or not it combines. When getDeadChar
                    // returns 0, the plain character is committed and the accent is dropped.
                    if (pendingAccent != null) {
                        deadKeyCombiner.a = null
                        val deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                        var combined: Int? = deadChar
                        if (deadChar == 0) {
                            combined = null
                        }
                        codePoint = if (combined != null) combined else unicodeChar
                    } else {
                        codePoint = unicodeChar
                    }
                }
                if (codePoint != null) {
                    val text = StringBuilder().appendCodePoint(codePoint).toString()
                    commitCommand = d1.a_2(text, 1)
                } else {
                    commitCommand = null
                }
            } else {
                commitCommand = null
            }
            val preferredColumn = keyInput.f
            val editable = keyInput.d
            var handled = false
            // When there is text to commit, handled is true only if editable; a non-editable field
            // returns false and preferredColumn is left as is.
            if (commitCommand != null) {
                if (editable) {
                    keyInput.a(android.support.v4.media.session.b_2.I(commitCommand))
                    preferredColumn.a = null
                } else {
                    consumed = false
                }
                handled = consumed
            } else if (F0.c_2.b(F0.c_2.d(keyEvent), 2)) {
                val command = keyInput.j.h(keyEvent)
                if (command != null && (!command.d || editable)) {
                    val consumedRef = Ref.BooleanRef()
                    consumedRef.element = true
                    // consumedRef starts as true and is passed into commandAction, which may
                    // change it. Its final value is what kind 4 returns.
                    val commandAction = H.j_2(command, keyInput, consumedRef, 3)
                    val layoutProxy = keyInput.a.d()
                    val value = keyInput.c
                    val offsetMapping = keyInput.g
                    val selection = S.V_2(value, offsetMapping, layoutProxy, preferredColumn)
                    commandAction.invoke(selection)
                    // keyInput.k receives a new value only when selection.f differs from value.b
                    // or selection.g differs from value.a after the command ran.
                    if (!Y0.N_2.b(selection.f, value.b) || selection.g != value.a) {
                        val newSelection = selection.f
                        val newValue = d1.z_2.a(value, selection.g, newSelection, 4)
                        keyInput.k.invoke(newValue)
                    }
                    val undoManager = keyInput.h
                    if (undoManager != null) {
                        // undoManager.f is set whenever a command ran, even if the value did not
                        // change.
                        undoManager.f = true
                    }
                    handled = consumedRef.element
                }
            }
            // false when neither the commit path nor the command path ran.
            handled
        }
        5 -> {
            (receiver as EpgViewModel).setSearchQuery(arg as String)
            Unit
        }
        6 -> {
            (receiver as EpgViewModel).setSearchQuery(arg as String)
            Unit
        }
        7 -> {
            val offset = (arg as t0.d_2).a
            val node = receiver as N.h_2
            val source = N0.k_2.h(node, O.h_2.a) as O.g_2?
            if (source != null) {
                val onMoved = N.f_2(node, offset)
                node.n0().launch(block = N.g_2(node, offset, source, onMoved, null))
            }
            Unit
        }
        8 -> {
            (receiver as J.a_2).b.a(arg as ((Any?) -> Any?)?)
            Unit
        }
        9 -> {
            val enabled = arg as Boolean
            val viewModel = receiver as SettingsViewModel
            // The value is written asynchronously; invoke returns before SetBooleanPref runs.
            viewModel.viewModelScope.launch(block = SetBooleanPref(viewModel, enabled))
            Unit
        }
        10 -> {
            val pin = arg as String
            val state = (receiver as SettingsViewModel)._settingsState
            // The raw text is stored untrimmed. Trimming, and the 4-character rule, happen only
            // when kinds 8 and 9 of ActionReferenceDispatcher read the pin. The status message is
            // cleared so that earlier feedback goes away while typing.
            state.value = state.value.copy(pin = pin, statusMessage = null)
            Unit
        }
        11 -> {
            (receiver as SettingsViewModel).setUsername(arg as String)
            Unit
        }
        12 -> {
            val enabled = arg as Boolean
            val viewModel = receiver as SettingsViewModel
            // Kinds 9, 12, 13 and 14 differ only in which block they launch with the boolean.
            viewModel.viewModelScope.launch(block = SetSecondaryBooleanPref(viewModel, enabled))
            Unit
        }
        13 -> {
            val enabled = arg as Boolean
            val viewModel = receiver as SettingsViewModel
            viewModel.viewModelScope.launch(block = SetThirdBooleanPref(viewModel, enabled))
            Unit
        }
        14 -> {
            val enabled = arg as Boolean
            val viewModel = receiver as SettingsViewModel
            viewModel.viewModelScope.launch(block = SetFourthBooleanPref(viewModel, enabled))
            Unit
        }
        15 -> {
            val profile = arg as ProfileEntity
            val viewModel = receiver as SettingsViewModel
            // The profile is passed to DeleteProfile exactly as received.
            viewModel.viewModelScope.launch(block = DeleteProfile(viewModel, profile))
            Unit
        }
        16 -> {
            val key = arg as String
            val state = (receiver as SettingsViewModel)._settingsState
            // The key is stored untrimmed and the status message is cleared, the same way the PIN
            // edit in kind 10 works.
            state.value = state.value.copy(tmdbApiKey = key, statusMessage = null)
            Unit
        }
        17 -> {
            (receiver as SettingsViewModel).setPassword(arg as String)
            Unit
        }
        18 -> {
            val username = arg as String
            val state = (receiver as AuthViewModel).uiState
            // Editing either credential clears error, so the message from a failed attempt
            // disappears on the next edit.
            state.value = state.value.copy(username = username, error = null)
            Unit
        }
        19 -> {
            val password = arg as String
            val state = (receiver as AuthViewModel).uiState
            state.value = state.value.copy(password = password, error = null)
            Unit
        }
        20 -> {
            (receiver as GlobalSearchViewModel).onQueryChange(arg as String)
            Unit
        }
        21 -> {
            (receiver as GlobalSearchViewModel).onQueryChange(arg as String)
            Unit
        }
        22 -> {
            val focused = arg as Boolean
            val node = receiver as t.F_2
            if (focused) {
                // Gaining focus only calls J0(); everything else here is the focus-loss path.
                node.J0()
            } else {
                val interactionSource = node.t_3
                val pressInteractions = node.G
                // Launches happen only when interactionSource is non-null, but the reset after
                // this block runs either way.
                if (interactionSource != null) {
                    // Walk the occupied slots of the scatter map's metadata groups.
                    val values = pressInteractions.c
                    val metadata = pressInteractions.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until slotsInGroup) {
                                    // Each byte below 128 selects the press at group * 8 + index,
                                    // and one coroutine is launched per press.
                                    if ((0xffL and slot) < 128L) {
                                        val press = values[(group shl 3) + index] as x.n_2
                                        node.n0().launch(block = t.i_2(node, press, null))
                                    }
                                    slot = slot shr 8
                                }
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    val hover = node.I
                    if (hover != null) {
                        node.n0().launch(block = t.j_2(node, hover, null))
                    }
                }
                pressInteractions.a()
                node.I = null
            }
            Unit
        }
        23 -> {
            (receiver as LiveTvViewModel).setSearchQuery(arg as String)
            Unit
        }
        24 -> {
            (receiver as LiveTvViewModel).setSearchQuery(arg as String)
            Unit
        }
        25 -> {
            (receiver as LiveTvViewModel).selectCategory(arg as String?)
            Unit
        }
        26 -> {
            (receiver as SeriesViewModel).setSearchQuery(arg as String)
            Unit
        }
        27 -> {
            (receiver as SeriesViewModel).setSearchQuery(arg as String)
            Unit
        }
        else -> {
            // Unlike kind 2 there is no prefs write; only categoryPreference and uiState change.
            val category = arg as String?
            val viewModel = receiver as SeriesViewModel
            viewModel.categoryPreference.value = category
            val state = viewModel.uiState
            state.value = state.value.copy(selectedCategory = category)
            Unit
        }
    }
}
