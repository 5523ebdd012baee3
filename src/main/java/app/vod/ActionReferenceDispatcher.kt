/*
 * Routes one no-argument callable to one of many actions, chosen by the integer kind fixed at
 * construction, and casts the bound receiver to the type each branch expects. Most branches call a
 * view-model method, or check state and then launch a coroutine block in viewModelScope, and
 * return Unit. Kinds 6, 7 and 25 return a value instead. Several settings and update branches
 * write the view model's mutable state directly, either before the launch or in place of it. Kind
 * 24 walks the ancestors of a current target and sweeps a slot-packed set of pending nodes, then
 * resets the manager's collections and flag on every path.
 */
package app.vod

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import app.catchup.CatchupUiState
import app.catchup.CatchupViewModel
import app.catchup.RefreshCatchupLambda
import app.epg.EpgViewModel
import app.home.PlaybackViewModel
import app.live2.LiveTvViewModel
import app.series.SeriesDetailViewModel
import app.series.SeriesViewModel
import app.settings.LockParentalControls
import app.settings.SaveLockedCategories
import app.settings.SettingsViewModel
import app.settings.UpdateChecker
import app.settings.UpdatePin
import app.settings.VerifyUpdate
import app.settings.VerifyParentalPin
import app.update.UpdateViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound no-argument function reference that dispatches on [kind] to one of
 * several view-model and UI actions.
 */
class ActionReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * If the receiver is not the type a branch casts to, that branch fails with
     * ClassCastException. Any kind outside 0..27, negative kinds included, falls to the
     * SeriesViewModel refresh at the end.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (receiver as VodViewModel).ensureAccount()
            Unit
        }
        1 -> {
            val viewModel = receiver as CatchupViewModel
            // The account is read once, and a non-null result is passed straight into the refresh
            // block.
            val account = viewModel.credentialStore.get()
            if (account == null) {
                // Without an active account the whole state is replaced: every field except
                // error takes its constructor default, and no refresh starts.
                val state = CatchupUiState(error = "Add an IPTV account first")
                viewModel.catchupState.value = state
            } else {
                // The refresh runs in viewModelScope, so it is cancelled when the view model is
                // cleared, and invoke returns before the refresh finishes.
                viewModel.viewModelScope.launch(block = RefreshCatchupLambda(viewModel, account)::invoke)
            }
            Unit
        }
        2 -> {
            (receiver as EpgViewModel).refreshEpg()
            Unit
        }
        3 -> {
            (receiver as EpgViewModel).jumpToToday()
            Unit
        }
        4 -> {
            (receiver as EpgViewModel).toggleFavoritesOnly()
            Unit
        }
        // Same call as kind 4; both kinds call toggleFavoritesOnly.
        5 -> {
            (receiver as EpgViewModel).toggleFavoritesOnly()
            Unit
        }
        // Returns whatever i0() returns rather than Unit.
        6 -> (receiver as O.f_2).i0()
        7 -> {
            val view = receiver as View
            // The API checks are separate. At level 30 and above both calls run, at 29 only the
            // second runs, and below 29 neither runs and the result is null.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                A1.k_2.f(view)
            }
            var session: R0.c_2? = null
            if (sdkInt >= 29) {
                val captureSession = R0.b_2.a(view)
                if (captureSession != null) {
                    // The result is non-null only when R0.b_2.a returns non-null, and it becomes
                    // the return value of invoke.
                    session = R0.c_2(captureSession, view)
                }
            }
            session
        }
        8 -> {
            val viewModel = receiver as SettingsViewModel
            val state = viewModel._settingsState
            val pin = state.value.pin.trim()
            // The trimmed length is checked. For example, " 12 " becomes "12" (length 2) and gets
            // a status message, while " 1234" launches UpdatePin with "1234".
            if (pin.length < 4) {
                state.value = state.value.copy(statusMessage = "PIN must be at least 4 digits")
            } else {
                viewModel.viewModelScope.launch(block = UpdatePin(viewModel, pin))
            }
            Unit
        }
        9 -> {
            val viewModel = receiver as SettingsViewModel
            // Unlike kind 8 there is no length check, so the trimmed pin, even an empty one, goes
            // to VerifyParentalPin.
            val pin = viewModel._settingsState.value.pin.trim()
            viewModel.viewModelScope.launch(block = VerifyParentalPin(viewModel, pin))
            Unit
        }
        10 -> {
            val viewModel = receiver as SettingsViewModel
            viewModel.viewModelScope.launch(block = LockParentalControls(viewModel))
            Unit
        }
        11 -> {
            val viewModel = receiver as SettingsViewModel
            // Comma-separated draft: trimmed, blanks dropped, duplicates removed.
            val categories = viewModel._settingsState.value.lockedCategories
                .split(",")
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .toSet()
            // Example: " Kids, ,News,Kids" yields {"Kids", "News"}. An empty draft yields an empty
            // set, which is still passed to SaveLockedCategories.
            viewModel.viewModelScope.launch(block = SaveLockedCategories(viewModel, categories))
            Unit
        }
        12 -> {
            val viewModel = receiver as SettingsViewModel
            viewModel.viewModelScope.launch(block = UpdateChecker(viewModel))
            Unit
        }
        13 -> {
            val viewModel = receiver as SettingsViewModel
            val state = viewModel.updateState
            // Nothing changes when no latest update is known.
            val update = state.value.latest
            if (update != null) {
                // When the check fails, only the message changes; checking keeps its value and no
                // download starts.
                if (!update.isTrustedUpdate(31, "com.kickass", state.value.trustedInstallHosts)) {
                    state.value = state.value.copy(message = "Update package could not be verified")
                } else {
                    // checking is set before the launch, so the state shows progress while the
                    // download runs.
                    state.value = state.value.copy(checking = true, message = "Downloading update")
                    viewModel.viewModelScope.launch(block = VerifyUpdate(viewModel, update))
                }
            }
            Unit
        }
        14 -> {
            val viewModel = receiver as AuthViewModel
            // The form state is read when the action fires and passed whole, so the call uses the
            // values as they are at that moment.
            val value = viewModel.uiState.value
            viewModel.testConnection(value)
            Unit
        }
        15 -> {
            val viewModel = receiver as AuthViewModel
            val value = viewModel.uiState.value
            viewModel.login(value)
            Unit
        }
        16 -> {
            (receiver as AuthViewModel).logout()
            Unit
        }
        17 -> {
            (receiver as UpdateViewModel).checkForUpdates(true)
            Unit
        }
        18 -> {
            (receiver as UpdateViewModel).installUpdate()
            Unit
        }
        19 -> {
            (receiver as PlaybackViewModel).holder.mutableState.value = null
            Unit
        }
        20 -> {
            (receiver as UpdateViewModel).installUpdate()
            Unit
        }
        21 -> {
            val state = (receiver as UpdateViewModel).uiState
            val update = state.value.update
            // The current update's version is recorded as dismissed (null when there is no update),
            // the message is cleared and so the prompt is hidden.
            val versionCode = if (update != null) update.versionCode else null
            state.value = state.value.copy(message = null, dismissedVersionCode = versionCode)
            Unit
        }
        22 -> {
            (receiver as d.H_2).e()
            Unit
        }
        // Same call as kind 22.
        23 -> {
            (receiver as d.H_2).e()
            Unit
        }
        24 -> {
            // The active target is read once from owner.f(). There are three cases: null, q_3
            // true, and q_3 false. The last case does no per-node work and goes straight to the
            // reset after the if chain.
            val manager = receiver as s0.i_2
            val owner = manager.a
            val activeTarget = owner.f()
            val targets = manager.c
            val events = manager.d
            if (activeTarget == null) {
                // No focused target: every pending event node becomes inactive.
                val elements = events.b
                val metadata = events.a
                // Each long in metadata packs 8 one-byte slots. lastIndex is size - 2, so a
                // metadata array of 3 longs yields groups 0 and 1.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // When this expression equals the mask, the whole group is skipped without
                        // reading its bytes.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The group at lastIndex gets 7 slots and earlier groups get 8. With
                            // lastIndex 2, group 0 gives (-2).inv() = 1, ushr 31 = 0, so 8. Group
                            // 2 gives (0).inv() = -1, ushr 31 = 1, so 7.
                            val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)
                            for (index in 0 until slotsInGroup) {
                                // A low byte below 128 selects the element at group * 8 + index.
                                // The long is then shifted right by 8 so the next byte is tested.
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(group shl 3) + index] as s0.g_2).h(s0.y_2.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (slotsInGroup != 8) {
                                // Only the group at lastIndex has fewer than 8 slots, so the walk
                                // ends there.
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            } else if (activeTarget.q_3) {
                // H0() runs only when targets.c returns true for the target. It runs before G0()
                // is read, so focusState is taken after it.
                if (targets.c(activeTarget)) {
                    activeTarget.H0()
                }
                val focusState = activeTarget.G0()
                if (!activeTarget.d.q_3) {
                    K0.a_2.b("visitAncestors called on an unattached node")
                }
                // The walk starts at the target's own node d, not at the head of its chain. Each
                // later layout node starts from chain.f.
                var node: n0.o_2? = activeTarget.d
                var layoutNode: N0.H_2? = N0.k_2.t(activeTarget)
                var focusTargetCount = 0
                // Visit ancestors, giving pending event nodes the focus state they now have.
                while (layoutNode != null) {
                    // A layout node whose chain entry g has neither of the 0x1400 bits is skipped
                    // whole.
                    if (((layoutNode.J.g as n0.o_2).g and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.f
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    // The count includes the current node before that node is
                                    // handled. So the first node carrying 0x400 (count 1) gets
                                    // focusState, and any such node further up (count 2 or more)
                                    // gets ActiveParent.
                                    focusTargetCount++
                                }
                                // Only nodes for which events.c returns true are updated. Each of
                                // them is then passed to events.l before the final sweep runs.
                                if (node is s0.g_2 && events.c(node)) {
                                    if (focusTargetCount <= 1) {
                                        node.h(focusState)
                                    } else {
                                        node.h(s0.y_2.ActiveParent)
                                    }
                                    events.l(node)
                                }
                            }
                            node = node.h
                        }
                    }
                    // u() yields the next layout node up; null ends the walk.
                    layoutNode = layoutNode.u()
                    val chain = layoutNode?.J
                    node = if (chain != null) chain.f as N0.z0_2 else null
                }
                // Event nodes not reached above become inactive.
                val elements = events.b
                val metadata = events.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // Same slot walk as the null-target case above.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)
                            for (index in 0 until slotsInGroup) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(group shl 3) + index] as s0.g_2).h(s0.y_2.Inactive)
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
            }
            // owner.f() is read again here rather than reused. owner.c() runs when there is now no
            // active target, or when owner.c reports Inactive.
            if (owner.f() == null || owner.c.G0() == s0.y_2.Inactive) {
                owner.c()
            }
            // This reset runs on every path, including q_3 false, and manager.e is cleared last.
            targets.b()
            events.b()
            manager.e = false
            Unit
        }
        // Returns the result of q.a_2.x rather than Unit.
        25 -> q.a_2.x((receiver as t.T).y)
        26 -> {
            (receiver as LiveTvViewModel).refreshChannels()
            Unit
        }
        27 -> {
            (receiver as SeriesDetailViewModel).refresh()
            Unit
        }
        else -> {
            (receiver as SeriesViewModel).refresh()
            Unit
        }
    }
}
