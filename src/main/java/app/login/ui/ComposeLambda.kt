/*
 * Implements four Compose content bodies behind one Function4 and picks one by kind: profile list
 * items (0), the login destination (1), live TV group buttons (2) and season buttons (any other
 * value). Each list-item body reads its entry from the source list at the given index, checks the
 * dirty bits for the item scope and the index, and then either renders or skips to the group end.
 * The constructor's source, callbacks and holder mean different things for each kind, so callers
 * must pair each kind with matching types or the casts throw ClassCastException. Click handlers
 * are built once and kept in the composer's slot table until their keys change.
 */
package app.login.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.shouldExecute
import h0.k_2.c as rememberComposableLambda
import app.auth.AuthUiState
import app.auth.AuthViewModel
import u3.a_2.c as ActionButton
import u3.a_2.d as OutlinedActionButton
import app.epg.SeasonTitleContent
import app.episodes.ui.LoginScreen
import app.groups.PlaybackLauncher
import app.live2.LiveTvViewModel
import app.live2.LiveUiState
import app.live2.SelectChannelAction
import app.live2.TitleTextContent
import app.model.GroupEntity
import app.model.ProfileEntity
import W1.D_2 as LoginNavigator
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as NavScope
import app.render.ItemDefaults
import app.render.NavigatorDispatcher
import androidx.compose.foundation.lazy.LazyItemScope as RenderScope
import app.series.SetValueAction
import app.style.StyleRef
import app.style.StyleResolver
import app.style.Styles
import app.vod.ActionReferenceDispatcher
import app.vod.MethodReferenceDispatcher
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.reflect.KFunction

/**
 * Composable lambda bodies shared by several screens; [kind] selects which one runs.
 */
class ComposeLambda(
    val source: Any?,
    val callbacks: Any?,
    val holder: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * p1 to p4 arrive untyped. For kinds 0, 2 and other values they are the lazy item scope, the
     * item index, the composer and the changed mask. Kind 1 takes an animated content scope and a
     * back stack entry instead, and never reads p4.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Each kind needs constructor arguments of the types its branch casts to. Kind 0 needs a
        // list of ProfileEntity, kind 1 an AuthViewModel, kind 2 a list of GroupEntity with a
        // LiveTvViewModel, and any other kind a list of numbers.
        when (kind) {
            0 -> {
                val item = p1 as RenderScope
                val index = (p2 as Int)
                val composer = p3 as Composer
                val changed = p4 as Int
                // Recompute the dirty flags for the item scope and the index
                var dirty1 = changed
                // Mask 6 covers the item scope's state bits. When the caller left both bits clear,
                // the composer is asked, which adds 4 for changed or 2 for same.
                if ((changed and 6) == 0) {
                    dirty1 = dirty1 or if (composer.changed(item)) 4 else 2
                }
                // Mask 0x30 does the same for the index, adding 32 for changed or 16 for same.
                if ((changed and 0x30) == 0) {
                    dirty1 = dirty1 or if (composer.changed(index)) 32 else 16
                }
                // Masking with 0x93 keeps bits 1, 2, 16 and 128, and only 0x92 makes the first
                // argument false. For example, changed 0x80 with nothing changed gives dirty 0x92,
                // so shouldExecute is told nothing changed. Changed 0 gives 0x12, which is not
                // 0x92, so the parameters count as changed.
                if (composer.shouldExecute(dirty1 and 0x93 != 0x92, dirty1 and 1)) {
                    val source = source as List<*>
                    // The index must be in range for source and the entry must be a ProfileEntity;
                    // an out-of-range index throws.
                    val obj = source[index] as ProfileEntity
                    composer.startReplaceableGroup(1763319101)
                    composer.startReplaceableGroup(888168022)
                    val viewModel = callbacks as ProfileViewModel
                    val onSelected = holder as Function0<Unit>
                    // The keys are the view model instance, the profile and the callback. A change
                    // to any one rebuilds the PlaybackLauncher; otherwise the stored instance is
                    // reused, so ProfileAvatar receives the same lambda across recompositions.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(obj) or
                            composer.changed(onSelected)
                    var rememberedValue = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing stored yet, as on first
                    // composition.
                    if (invalid || rememberedValue === Composer.Empty) {
                        rememberedValue = PlaybackLauncher(viewModel, obj, onSelected, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val actionTarget = rememberedValue as Function0<Unit>
                    composer.endReplaceableGroup()
                    ProfileAvatar(obj, actionTarget, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    // Reached when shouldExecute returns false, so the composer keeps what this
                    // item emitted last time.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as NavScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // The state is read through the State holder on every invocation, so LoginContent
                // always gets the current AuthUiState while the handlers below stay cached.
                val state = (holder as State<*>).value as AuthUiState
                // Each handler lives in its own replaceable group with its own remembered slot. It
                // is keyed only on the view model instance, so it is rebuilt only when a different
                // AuthViewModel is passed.
                composer.startReplaceableGroup(-96927230)
                val viewModel = source as AuthViewModel
                val invalid1 = composer.changedInstance(viewModel)
                val rememberedValue = composer.rememberedValue()
                val ref = if (invalid1 || rememberedValue === Composer.Empty) {
                    // The dispatcher receives the name and JVM signature of updateUsername, a
                    // method taking one String and returning void. It is later cast to
                    // Function1<String, Unit>, so it must implement that interface.
                    val newRef = MethodReferenceDispatcher(
                        1,
                        viewModel,
                        AuthViewModel::class.java,
                        "updateUsername",
                        "updateUsername(Ljava/lang/String;)V",
                        0,
                        18
                    )
                    composer.updateRememberedValue(newRef)
                    newRef
                } else rememberedValue as KFunction<*>
                composer.endReplaceableGroup()
                val lambda1 = ref as Function1<String, Unit>
                composer.startReplaceableGroup(-96924862)
                val invalid2 = composer.changedInstance(viewModel)
                val rememberedValue1 = composer.rememberedValue()
                val ref2 = if (invalid2 || rememberedValue1 === Composer.Empty) {
                    // This follows the same pattern for updatePassword, in a separate group so the
                    // two references never share a slot.
                    val newRef = MethodReferenceDispatcher(
                        1,
                        viewModel,
                        AuthViewModel::class.java,
                        "updatePassword",
                        "updatePassword(Ljava/lang/String;)V",
                        0,
                        19
                    )
                    composer.updateRememberedValue(newRef)
                    newRef
                } else rememberedValue1 as KFunction<*>
                composer.endReplaceableGroup()
                val lambda2 = ref2 as Function1<String, Unit>
                composer.startReplaceableGroup(-96922494)
                val invalid3 = composer.changedInstance(viewModel)
                val rememberedValue2 = composer.rememberedValue()
                val ref3 = if (invalid3 || rememberedValue2 === Composer.Empty) {
                    // Zero-argument methods such as testConnection and login go through
                    // ActionReferenceDispatcher and are cast to Function0<Unit> instead.
                    val newRef = ActionReferenceDispatcher(
                        0,
                        viewModel,
                        AuthViewModel::class.java,
                        "testConnection",
                        "testConnection()V",
                        0,
                        14
                    )
                    composer.updateRememberedValue(newRef)
                    newRef
                } else rememberedValue2 as KFunction<*>
                composer.endReplaceableGroup()
                val lambda3 = ref3 as Function0<Unit>
                composer.startReplaceableGroup(-96920423)
                val invalid4 = composer.changedInstance(viewModel)
                val rememberedValue3 = composer.rememberedValue()
                val ref4 = if (invalid4 || rememberedValue3 === Composer.Empty) {
                    val newRef = ActionReferenceDispatcher(
                        0,
                        viewModel,
                        AuthViewModel::class.java,
                        "login",
                        "login()V",
                        0,
                        15
                    )
                    composer.updateRememberedValue(newRef)
                    newRef
                } else rememberedValue3 as KFunction<*>
                composer.endReplaceableGroup()
                val lambda4 = ref4 as Function0<Unit>
                composer.startReplaceableGroup(-96918485)
                // The fifth handler is keyed on the navigator taken from callbacks rather than on
                // the view model, so it is rebuilt only when the navigator instance changes.
                val navigator = callbacks as LoginNavigator
                val invalid5 = composer.changedInstance(navigator)
                val rememberedValue4 = composer.rememberedValue()
                val ref5 = if (invalid5 || rememberedValue4 === Composer.Empty) {
                    val newRef = NavigatorDispatcher(17, navigator)
                    composer.updateRememberedValue(newRef)
                    newRef
                } else rememberedValue4
                val lambda5 = ref5 as Function0<Unit>
                composer.endReplaceableGroup()
                // The handlers are passed in order: username update, password update, connection
                // test, login, then the navigator action. The trailing 0 leaves LoginContent to
                // judge its own parameter changes.
                LoginScreen.LoginContent(
                    state, lambda1, lambda2, lambda3, lambda4, lambda5, composer, 0
                )
            }
            2 -> {
                val item = p1 as RenderScope
                val index = (p2 as Int)
                val composer = p3 as Composer
                val changed = p4 as Int
                var dirty1 = changed
                // This is the same dirty-bit check as in kind 0, with the same masks and outcomes.
                if ((changed and 6) == 0) {
                    dirty1 = changed or if (composer.changed(item)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty1 = dirty1 or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(dirty1 and 0x93 != 0x92, dirty1 and 1)) {
                    val source = source as List<*>
                    // source must hold GroupEntity entries. The selected group is matched by id,
                    // not by position.
                    val groupId = source[index] as GroupEntity
                    composer.startReplaceableGroup(-1379389513)
                    // The selected group id is read from the State during this item's composition,
                    // so a change of selection recomposes these buttons.
                    val state = (holder as State<*>).value as LiveUiState
                    val viewModel = callbacks as LiveTvViewModel
                    // An unselected group gets OutlinedActionButton bound to SelectChannelAction
                    // variant 1. The selected group gets ActionButton with variant 0.
                    if (state.selectedGroupId != groupId.id) {
                        // The two branches use different group keys, so switching selection
                        // replaces the button's slots instead of reusing the other style's slots.
                        composer.startReplaceableGroup(-1379210768)
                        composer.startReplaceableGroup(-44488858)
                        // The action is rebuilt when the view model instance or the group entity
                        // changes; otherwise the stored SelectChannelAction is reused.
                        val invalid = composer.changedInstance(viewModel) or composer.changed(groupId)
                        var rememberedValue = composer.rememberedValue()
                        if (invalid || rememberedValue === Composer.Empty) {
                            rememberedValue = SelectChannelAction(viewModel, groupId, 1)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val actionTarget = rememberedValue as Function0<Unit>
                        composer.endReplaceableGroup()
                        // The label is a remembered composable lambda that wraps TitleTextContent
                        // for this group, with a separate key and variant in each branch.
                        OutlinedActionButton(
                            actionTarget, null, false, null,
                            rememberComposableLambda(452494976, TitleTextContent(groupId, 1), composer),
                            composer, 24576, 14
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1379356654)
                        composer.startReplaceableGroup(-44493626)
                        val invalid = composer.changedInstance(viewModel) or composer.changed(groupId)
                        var rememberedValue = composer.rememberedValue()
                        if (invalid || rememberedValue === Composer.Empty) {
                            rememberedValue = SelectChannelAction(viewModel, groupId, 0)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val actionTarget2 = rememberedValue as Function0<Unit>
                        composer.endReplaceableGroup()
                        ActionButton(
                            actionTarget2, null, false, null,
                            rememberComposableLambda(686521065, TitleTextContent(groupId, 0), composer),
                            composer, 24576, 14
                        )
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else {
                    // When skipped, the previously emitted button for this index stays in place.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val item = p1 as RenderScope
                val index = (p2 as Int)
                val composer = p3 as Composer
                val changed = p4 as Int
                var dirty1 = changed
                if ((changed and 6) == 0) {
                    dirty1 = changed or if (composer.changed(item)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty1 = dirty1 or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(dirty1 and 0x93 != 0x92, dirty1 and 1)) {
                    val source = source as List<*>
                    // Entries may be any Number. toInt truncates, so 2L and 2.0 both count as
                    // season 2, and so does 2.7.
                    val seasonNumber = (source[index] as Number).toInt()
                    composer.startReplaceableGroup(-1990744221)
                    // holder must expose a value that is a Number, and it is compared with the
                    // season as an Int.
                    val state = holder as Z.Y_2
                    // For example, source [1, 2, 3] at index 1 gives season 2. If holder's value
                    // is 2 that item is selected, and items 1 and 3 are not.
                    val selected = seasonNumber == (state.value as Number).toInt()
                    // Only the selected season casts callbacks to StyleRef and resolves it; every
                    // other season uses Styles.NoStyle.
                    val resolved = when {
                        selected -> StyleResolver.resolve(
                            callbacks as StyleRef
                        )
                        else -> Styles.NoStyle
                    }
                    if (selected) {
                        composer.startReplaceableGroup(-1990572699)
                        composer.startReplaceableGroup(-479851496)
                        // The action is keyed on holder and the season number. A new holder, or a
                        // reordered list that puts a different season at this index, rebuilds it.
                        val invalid = composer.changed(state) or composer.changed(seasonNumber)
                        var rememberedValue = composer.rememberedValue()
                        if (invalid || rememberedValue === Composer.Empty) {
                            // The selected season pairs SetValueAction variant 0 with ActionButton
                            // and SeasonTitleContent variant 1. Unselected seasons use variants 1
                            // and 2 with OutlinedActionButton.
                            rememberedValue = SetValueAction(seasonNumber, state, 0)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val actionTarget = rememberedValue as Function0<Unit>
                        composer.endReplaceableGroup()
                        // Unlike the group buttons, these pass the resolved style and
                        // ItemDefaults.Standard instead of null, and 4 instead of 14 as the last
                        // argument.
                        ActionButton(
                            actionTarget, resolved, false, ItemDefaults.Standard,
                            rememberComposableLambda(1789025789, SeasonTitleContent(seasonNumber, 1), composer),
                            composer, 24576, 4
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // This group key differs from the selected branch's key, so toggling
                        // selection swaps the slots rather than reusing them.
                        composer.startReplaceableGroup(-1990158973)
                        composer.startReplaceableGroup(-479838088)
                        val invalid = composer.changed(state) or composer.changed(seasonNumber)
                        var rememberedValue = composer.rememberedValue()
                        if (invalid || rememberedValue === Composer.Empty) {
                            rememberedValue = SetValueAction(seasonNumber, state, 1)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val actionTarget2 = rememberedValue as Function0<Unit>
                        composer.endReplaceableGroup()
                        OutlinedActionButton(
                            actionTarget2, resolved, false, ItemDefaults.Standard,
                            rememberComposableLambda(141077190, SeasonTitleContent(seasonNumber, 2), composer),
                            composer, 24576, 4
                        )
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else {
                    // Reached when shouldExecute returns false, so the season button from the last
                    // composition is kept unchanged.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
