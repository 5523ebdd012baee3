/*
 * Runs one-argument callbacks chosen by kind over a single payload. The branches cover list and
 * grid drag scrolling, item measuring, channel and search-query input, semantics setup, traversal
 * collection, drawing, menu building, pointer selection, child placement, recomposer shutdown,
 * read tracking and font resolution. Each branch casts the argument and the payload to the types
 * it needs, so a mismatched pairing fails with a ClassCastException. Kinds with no branch fall
 * through to formatting a collection element.
 */
package app.render

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.speech.RecognizerIntent
import androidx.compose.ui.platform.LocalContext
import app.catchup.CatchupViewModel
import app.live.GlobalSearchViewModel
import animation.ScaleAnimation
import autofill.AutofillInput
import checks.Preconditions
import collection.ReadSet
import coords.Coordinates
import disk.JournalCache
import drawing.DrawingScope
import font.FontRequest
import font.FontResolver
import geometry.OffsetBox
import graphics.CanvasInterop
import graphics.LayerScope
import grid.GridLayoutInfo
import grid.GridScrollState
import grid.GridSpans
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import layout.ChildPlacer
import layout.MeasuredChild
import lazylayout.DisposeAction
import lazylayout.ItemHandle
import lazylayout.PrefetchScheduler
import lazylayout.PrefetchState
import lazylayout.PrefetchStateNode
import menu.MenuBuilderScope
import menunode.MenuDataNode
import menunode.MenuProviderNode
import node.NodeLocals
import node.TraversableNode
import node.TraverseAction
import overlay.OverlayOwner
import pointer.PointerChange
import pointer.SelectionGestureHandler
import androidx.activity.result.ActivityResult
import runtime.CompositionTracker
import runtime.EffectScope
import runtime.RecomposeLoop
import runtime.SchedulerState
import saveable.SaveRegistry
import selection.CursorHandleState
import selection.HandleAnchor
import selection.HandleInfo
import selection.SelectionAdjustments
import selection.SelectionKeys
import selection.SelectionManager
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import snapshot.StateRecordOwner
import tags.ConstructorTag
import text.HandleKind
import text.TextScroller
import toggle.ToggleValue
import tracking.PositionTracker
import unit.DensityInfo

// Shared implementation of several single-argument lambdas; [kind] selects which one runs.
class SwitchLambda(
    val kind: Int,
    val payload: Any?,
) : Function1<Any?, Any?> {

    /**
     * Wraps another SwitchLambda as kind 17, which expects TraversableNode arguments. The tag
     * argument is not stored.
     */
    constructor(callback: SwitchLambda, tag: ConstructorTag?) : this(17, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(`p in`: Any?): Any? {
        when (kind) {
            0 -> {
                // This is a constant function: the index is only cast, and the payload is returned
                // for every input.
                `p in` as Int
                return payload
            }
            1 -> {
                val index = `p in` as Int
                val provider = payload as MeasuredItemProvider
                return provider.measureItem(index, provider.childConstraints)
            }
            2 -> {
                // The incoming delta is negated before use and the result is negated again on
                // return, so callers see consumed scroll in their own sign. A direction the state
                // cannot scroll consumes nothing and returns 0.
                var delta = -(`p in` as Float)
                val state = payload as ListScrollState
                var consumed = 0f
                if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
                    // On entry, pendingScroll must be within half a pixel; a larger leftover is
                    // reported through Preconditions.fail.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    state.dragStarted = true
                    state.pendingScroll += delta
                    // Only a whole-pixel amount is applied: the pending value is rounded and the
                    // current layout is shifted. If an approach layout exists, both layouts must
                    // shift or neither is used. Any failure falls back to a forced remeasure.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = Math.round(pending)
                        var shifted: ListLayoutInfo? = null
                        val candidate = (state.layoutInfoState.value as ListLayoutInfo)
                            .shiftedBy(rounded, !state.lookaheadOccurred)
                        if (candidate != null) {
                            val approach = state.approachLayout
                            if (approach != null) {
                                val approachShifted = approach.shiftedBy(rounded, true)
                                if (approachShifted != null) {
                                    state.approachLayout = approachShifted
                                    shifted = candidate
                                }
                            } else {
                                shifted = candidate
                            }
                        }
                        if (shifted != null) {
                            state.applyLayout(shifted, state.lookaheadOccurred, true)
                            state.invalidator.value = Unit
                            state.onScrolled(pending - state.pendingScroll, shifted)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.onScrolled(pending - state.pendingScroll, state.currentLayout())
                        }
                    }
                    // Any pending amount over half a pixel counts as not consumed. Example: input
                    // 3.2 gives delta -3.2. If pendingScroll is then -0.2, it stays, and 3.2 is
                    // returned. If it is still -3.2, delta becomes 0 and 0 is returned.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            3 -> {
                val stored = `p in` as String?
                stored?.toIntOrNull()?.let { nr ->
                    (payload as CatchupViewModel).selectChannel(nr)
                }
                return Unit
            }
            4 -> {
                val index = `p in` as Int
                return (payload as GridSpans).lineOf(index)
            }
            5 -> {
                var delta = -(`p in` as Float)
                // This is the same drag algorithm as kind 2, for grids, except that dragStarted is
                // not set and rounding uses roundToInt.
                val state = payload as GridScrollState
                var consumed = 0f
                if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = pending.roundToInt()
                        var shifted: GridLayoutInfo? = null
                        val candidate = (state.layoutInfoState.value as GridLayoutInfo)
                            .shiftedBy(rounded, !state.lookaheadOccurred)
                        if (candidate != null) {
                            val approach = state.approachLayout
                            if (approach != null) {
                                val approachShifted = approach.shiftedBy(rounded, true)
                                if (approachShifted != null) {
                                    state.approachLayout = approachShifted
                                    shifted = candidate
                                }
                            } else {
                                shifted = candidate
                            }
                        }
                        if (shifted != null) {
                            state.applyLayout(shifted, state.lookaheadOccurred, true)
                            state.invalidator.value = Unit
                            state.onScrolled(pending - state.pendingScroll, shifted)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.onScrolled(pending - state.pendingScroll, state.currentLayout())
                        }
                    }
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            6 -> {
                // Kinds 6, 7 and 18 ignore the effect scope and return a DisposeAction built from
                // a fixed selector and the payload.
                `p in` as EffectScope
                return DisposeAction(0, payload as ItemHandle)
            }
            7 -> {
                `p in` as EffectScope
                return DisposeAction(2, payload as PrefetchScheduler)
            }
            8 -> {
                val registry = payload as SaveRegistry?
                return if (registry != null) registry.canBeSaved(`p in`) else true
            }
            9 -> {
                val current = `p in` as TraversableNode
                val state = (current as PrefetchStateNode).prefetchState
                val child = payload as Ref.ObjectRef<Any?>
                // The ObjectRef carries the collected list across traversal calls: the first match
                // creates the list and later matches append to it. Returning SkipSubtree means
                // nodes beneath a match are not visited.
                var existing = child.element as MutableList<PrefetchState>?
                if (existing != null) {
                    existing.add(state)
                } else {
                    existing = mutableListOf(state)
                }
                child.element = existing
                return TraverseAction.SkipSubtreeAndContinueTraversal
            }
            10 -> {
                `p in` as IOException
                (payload as JournalCache).hasJournalErrors = true
                return Unit
            }
            11 -> {
                val input = `p in` as AutofillInput
                var toggle: Boolean? = null
                // Only toggle inputs are handled. They write On or Off to the toggle state and
                // return true; any other input returns false and changes nothing.
                if (input.value.isToggle) {
                    toggle = input.value.toggleValue
                }
                var handled = false
                if (toggle != null) {
                    val toggled = if (toggle) ToggleValue.On else ToggleValue.Off
                    (payload as SemanticsReceiver).set(SemanticsKeys.TOGGLE_STATE, toggled)
                    handled = true
                }
                return handled
            }
            // Publishes a cursor handle at the current position, anchored in the middle, with the
            // last flag set to true.
            12 -> {
                (`p in` as SemanticsReceiver).set(
                    SelectionKeys.HANDLE_INFO,
                    HandleInfo(HandleKind.Cursor, (payload as CursorHandleState).position(), HandleAnchor.Middle, true)
                )
                return Unit
            }
            13 -> {
                val delta = `p in` as Float
                val scroller = payload as TextScroller
                val offset = scroller.offset
                val target = offset.current() + delta
                val maximum = scroller.maximum
                // Clamps the step so the offset stays between 0 and maximum, and returns the
                // amount applied. Example: with offset 90 and maximum 100, delta 20 gives target
                // 110, so 10 is applied. Delta -120 gives target -30, so -90 is applied.
                val sanitized = if (target > maximum.current()) maximum.current() - offset.current()
                    else if (target < 0f) -offset.current()
                    else delta
                offset.update(offset.current() + sanitized)
                return sanitized
            }
            14 -> {
                val ctx = `p in` as DrawingScope
                val canvas = ctx.drawContext().canvas()
                // The size is two floats packed into one Long, with width in the high 32 bits and
                // height in the low 32. Each is truncated to Int (100.7 becomes 100) before the
                // drawable's bounds are set.
                val imgWCache = Float.fromBits((ctx.size() shr 32).toInt()).toInt()
                val imgHCache = Float.fromBits((ctx.size() and 0xFFFFFFFFL).toInt()).toInt()
                val rawDrawable = payload as Drawable
                rawDrawable.setBounds(0, 0, imgWCache, imgHCache)
                rawDrawable.draw(CanvasInterop.nativeCanvas(canvas))
                return Unit
            }
            15 -> {
                val scopeC = `p in` as MenuBuilderScope
                val me = payload as MenuProviderNode
                // The Context passed to buildMenu is read from the node's composition locals each
                // time this runs.
                me.buildMenu.invoke(scopeC, NodeLocals.currentValueOf(me, LocalContext))
                return Unit
            }
            16 -> {
                (`p in` as Function1<Any?, Any?>).invoke(payload as MenuBuilderScope)
                return Unit
            }
            17 -> {
                val node = `p in` as TraversableNode
                // Any other node type under this key fails with an IllegalStateException. A match
                // forwards its onTraverse to the wrapped lambda and returns true.
                val contextOnly = node as? MenuDataNode
                    ?: error(
                        "TextContextMenuDataNode.TraverseKey key must only be attached to instances of" +
                            " TextContextMenuDataNode."
                    )
                (payload as SwitchLambda).invoke(contextOnly.onTraverse)
                return true
            }
            18 -> {
                `p in` as EffectScope
                return DisposeAction(5, payload as OverlayOwner)
            }
            19 -> {
                val coordinates = `p in` as Coordinates
                (payload as PositionTracker).update(coordinates)
                return Unit
            }
            20 -> {
                val change = `p in` as PointerChange
                val offset = change.position
                val handler = payload as SelectionGestureHandler
                val manager = handler.owner as SelectionManager
                var handled = false
                // A word selection is made only when selection is active, the text is not empty
                // and a layout result exists. Only then is the pointer change consumed.
                if (manager.isActive() && manager.currentValue().annotated.text.length != 0) {
                    val currentLayout = manager.textState
                    if (currentLayout != null && currentLayout.layoutResult() != null) {
                        handler.select(manager.currentValue(), offset, false, SelectionAdjustments.WORD)
                        handled = true
                    }
                }
                if (handled) change.consume()
                return Unit
            }
            21 -> {
                val scope = `p in` as ChildPlacer
                val placeables = payload as ArrayList<*>
                var i = 0
                val size = placeables.size
                // Every placeable is placed at (0, 0) in list order; an empty list places nothing.
                while (i < size) {
                    ChildPlacer.placeAt(scope, placeables[i] as MeasuredChild, 0, 0)
                    i++
                }
                return Unit
            }
            22 -> {
                `p in` as DensityInfo
                // The density argument is ignored; the offset comes from calling the payload
                // function.
                return (payload as Function0<*>).invoke() as OffsetBox
            }
            23 -> {
                val node = `p in` as LayerScope
                val animation = payload as ScaleAnimation
                // Both axes take the same animated scale value, giving uniform scaling.
                node.setScaleX((animation.scale.value as Number).toFloat())
                node.setScaleY((animation.scale.value as Number).toFloat())
                return Unit
            }
            24 -> {
                val result = `p in` as ActivityResult
                // Only an OK result is used. The first recognized string becomes the query unless
                // it is missing or blank, in which case the query is left unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    val returnedIntent: Intent? = result.data
                    val returnedStrings: java.util.ArrayList<String>? =
                        returnedIntent?.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS
                        )
                    returnedStrings?.firstOrNull()?.let { firstResult ->
                        if (!firstResult.isBlank()) firstResult else null
                    }?.let { capturedQuery ->
                        (payload as GlobalSearchViewModel).onQueryChange(capturedQuery)
                    }
                }
                return Unit
            }
            25 -> {
                (payload as CompositionTracker).recordReadOf(`p in`)
                return Unit
            }
            26 -> {
                val owner = payload as RecomposeLoop
                val cause = `p in` as Throwable?
                val shutdownException = CancellationException("Recomposer effect job completed")
                shutdownException.initCause(cause)
                synchronized(owner.stateLock) {
                    val pending = owner.runnerJob
                    // Under stateLock, if a runner job exists, the state becomes ShuttingDown, the
                    // job is cancelled, the continuation is cleared and a completion handler is
                    // registered. If there is no job, the close cause is stored and the state
                    // moves straight to ShutDown.
                    if (pending != null) {
                        owner.stateFlow.updateState(null, SchedulerState.ShuttingDown)
                        pending.cancel(shutdownException)
                        owner.workContinuation = null
                        pending.invokeOnCompletion(BoundLambda(owner, 16, cause))
                    } else {
                        owner.closeCause = shutdownException
                        owner.stateFlow.updateState(null, SchedulerState.ShutDown)
                    }
                }
                return Unit
            }
            27 -> {
                // A StateRecordOwner is marked read with recordReadIn(4) before it is added to the
                // read set; any other value is only added.
                if (`p in` is StateRecordOwner) {
                    `p in`.recordReadIn(4)
                }
                (payload as ReadSet).add(`p in`)
                return Unit
            }
            28 -> {
                val requestT = `p in` as FontRequest
                // The request is copied with its first field set to null and its other fields
                // kept, then resolved, and the resolved value is returned.
                val updatedRequest = FontRequest(null, requestT.weight, requestT.style, requestT.synthesis, requestT.cacheKey)
                return (payload as FontResolver).resolve(updatedRequest).value
            }
        }
        // This is the fallback for every kind without a branch: it formats one collection element.
        // An element that is the collection itself prints as (this Collection), so a
        // self-containing collection does not recurse forever. A null element becomes "null".
        val collection = payload as AbstractCollection<*>
        return if (`p in` === collection) "(this Collection)" else `p in`.toString()
    }
}
