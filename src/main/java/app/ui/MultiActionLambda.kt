/*
 * Implements one Function1 whose behaviour is chosen by an integer kind. It holds many unrelated
 * callbacks: syncing a text field's value, drawing text and its highlight, applying edit commands,
 * handling key commands, scheduling reminders, building context menus, extending a drag selection,
 * emitting list and grid content, registering keyed handlers and cancelling scroll animations.
 * Each secondary constructor fixes a kind and puts its arguments into the three untyped slots.
 * invoke casts those slots back to the types that branch expects, so a slot of the wrong type
 * fails with a ClassCastException. The input parameter carries the per-call value, and every
 * branch except kind 9 returns Unit.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.epg.EpgRequestContinuation
import app.epg.EpgViewModel
import app.epg.ReminderDialogState
import grid.IndexedLambda
import app.home.HomeDashboardState
import app.home.HomeViewModel
import home.MediaRailItemContent
import java.util.concurrent.CancellationException
import app.vod.DispatchFunction
import kotlin.jvm.internal.Ref
import app.render.ActionLambda
import app.vod.DispatchHandler
import app.series.ItemKeySelector
import app.live2.LiveTvViewModel
import rows.ItemContent
import app.live.SearchResultsContent
import series.GridSpan
import app.series.LabelIcons
import app.series.SeriesUiState
import app.series.SeriesViewModel
import transforms.RowsTransform

/**
 * Several lambda bodies sharing one class: [kind] selects the body, and the
 * captured values are held in [first], [second] and [third].
 */
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function1<Any?, Any> {

    /**
     * Home dashboard form for kind 8. The view model goes to first and the dashboard holder to
     * second, so the branch reads dashboard state from second and hands viewModel and context to
     * each rail's item content.
     */
    constructor(dashboard: Z.Y_2<*>, viewModel: HomeViewModel, context: Context) :
        this(viewModel, dashboard, context, 8)

    /**
     * Series grid form with kind 13. Every kind above 12 falls through to the final else branch,
     * which reads the view model from first, the results holder from second and the UI-state
     * holder from third.
     */
    constructor(results: Z.Y_2<*>, uiState: Z.Y_2<*>, viewModel: SeriesViewModel) :
        this(first = viewModel, second = results, third = uiState, kind = 13)

    /**
     * Swaps the last two arguments, so the state holder is stored in second and third stays in
     * third; callers pass them in the opposite order to the primary constructor.
     */
    constructor(first: Any?, third: Any?, state: Z.Y_2<*>, kind: Int) :
        this(first, state, third, kind)

    /**
     * Scroll-animation form for kind 10. The second parameter is dropped, and job is kept in
     * second so the branch can cancel it when a scroll step is not fully consumed.
     */
    constructor(scrollState: v.h_2, ignored: v.v1_2, job: D4.c0_2, scrollLogic: v.Q0) :
        this(scrollState, job, scrollLogic, 10)

    /**
     * Dispatches on kind. The input must match the type the chosen branch casts it to, and only
     * kind 9 returns something other than Unit.
     */
    override fun invoke(input: Any?): Any {

        when (kind) {
            0 -> {
                // Takes a new field value, stores it in the second holder and mirrors its text
                // into the third holder. The callback in first receives the text only when it
                // differs from what that holder held before, so a change that keeps the same text
                // does not call it.
                val event = input as d1.z_2
                (this.second as Z.Y_2<Any?>).value = event
                val textState = this.third as Z.Y_2<Any?>
                // The comparison must run before the holder is overwritten two lines below;
                // compared afterwards, the text would always look unchanged and the callback would
                // never fire.
                val unchanged = (textState.value as String) == event.a.b
                val annotated = event.a
                textState.value = annotated.b
                if (!unchanged) {
                    val newText = annotated.b
                    (this.first as (String) -> Unit).invoke(newText)
                }
                return Unit
            }
            1 -> {
                // Draws at most one highlight, then the text. The preview highlight is tried
                // first, then the deletion preview, then the current selection. Nothing at all is
                // drawn while fieldState.d() returns null.
                val drawScope = input as w0.d_2
                val fieldState = this.first as H.d0_2
                val layoutState = fieldState.d()
                if (layoutState != null) {
                    val canvas = drawScope.B().p()
                    val previewHighlight = (fieldState.A.value as Y0.N_2).a
                    val deletionPreview = (fieldState.B.value as Y0.N_2).a
                    val highlightColor = fieldState.z
                    val noPreviewHighlight = Y0.N_2.c(previewHighlight)
                    val layoutResult = layoutState.a
                    val selectionPaint = fieldState.y
                    val offsetMapping = this.third as d1.s_2
                    val layoutInput = layoutResult.a

                    if (!noPreviewHighlight) {
                        selectionPaint.f(highlightColor)
                        // Both ends go through the offset mapping in third before measuring. A
                        // range whose mapped ends are equal draws nothing, even if the unmapped
                        // range was not empty.
                        val startOffset = offsetMapping.p(Y0.N_2.f(previewHighlight))
                        val endOffset = offsetMapping.p(Y0.N_2.e(previewHighlight))
                        if (startOffset != endOffset) {
                            canvas.a(layoutResult.h(startOffset, endOffset), selectionPaint)
                        }
                    } else if (!Y0.N_2.c(deletionPreview)) {
                        // The deletion preview is painted in the text's own colour, with the d
                        // component of that colour scaled by 0.2, so a value of 1.0 becomes 0.2.
                        // When the colour is unspecified, u0.s_2.b is used as the base instead.
                        val textColor = layoutInput.b.b()
                        var specifiedColor: u0.s_2? = u0.s_2(textColor)
                        // 16 marks an unspecified color
                        if (textColor == 16L) {
                            specifiedColor = null
                        }
                        val colorValue = if (specifiedColor != null) specifiedColor.a else u0.s_2.b
                        selectionPaint.f(u0.s_2.b(colorValue, u0.s_2.d(colorValue) * 0.2f))
                        val startOffset = offsetMapping.p(Y0.N_2.f(deletionPreview))
                        val endOffset = offsetMapping.p(Y0.N_2.e(deletionPreview))
                        if (startOffset != endOffset) {
                            canvas.a(layoutResult.h(startOffset, endOffset), selectionPaint)
                        }
                    } else {
                        // Only reached when neither preview range is drawn; the selection then
                        // comes from the field value held in second.
                        val selection = (this.second as d1.z_2).b
                        if (!Y0.N_2.c(selection)) {
                            selectionPaint.f(highlightColor)
                            val startOffset = offsetMapping.p(Y0.N_2.f(selection))
                            val endOffset = offsetMapping.p(Y0.N_2.e(selection))
                            if (startOffset != endOffset) {
                                canvas.a(layoutResult.h(startOffset, endOffset), selectionPaint)
                            }
                        }
                    }

                    // size packs the width in its upper 32 bits and the height in its lower 32, so
                    // 0x0000006400000032 means width 100 and height 50. Clipping happens when the
                    // width is below paragraphs.d, the height is below paragraphs.e, or
                    // paragraphs.c is set, unless W4.d_2.z accepts layoutInput.f with 3.
                    val size = layoutResult.c
                    val paragraphs = layoutResult.b
                    // Clip to the layout size when the text overflows it
                    val clip = ((size shr 32).toInt() < paragraphs.d || paragraphs.c ||
                        (size and 0xffffffffL).toInt() < paragraphs.e) &&
                        !W4.d_2.z(layoutInput.f, 3)

                    if (clip) {
                        // Repacks the size as float bits: the width's float bits go in the upper
                        // half and the height's in the lower half, for example 100 becomes 100.0f.
                        // With 0L as the offset, the clip rectangle starts at the origin.
                        val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val bounds = t0.g_2.a(
                            0L,
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                                (width shl 32)
                        )
                        // This call is paired with canvas.k in the finally block, which also runs
                        // only when clip is true. Each n therefore gets its k even if drawing
                        // throws.
                        canvas.n()
                        canvas.d(bounds, 1)
                    }

                    // Null decoration, shadow and draw style are replaced by fixed defaults before
                    // drawing, so the draw calls below never receive null for them.
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m
                    val foreground = spanStyle.a
                    val textDecoration = decoration ?: j1.l_2.b
                    val shadowValue = spanStyle.n
                    val shadow = shadowValue ?: u0.M_2.d
                    val drawStyleValue = spanStyle.p
                    val drawStyle = drawStyleValue ?: w0.g_2.a

                    try {
                        // A foreground with a brush draws through the brush path, using
                        // foreground.a() as its factor; otherwise the solid-colour path uses
                        // foreground.b(). The shared unspecified instance gets 1.0 or u0.s_2.b
                        // instead.
                        val brush = foreground.c()
                        val unspecified = j1.n_2.a
                        if (brush != null) {
                            Y0.p_2.j(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.a() else 1.0f,
                                shadow, textDecoration, drawStyle
                            )
                        } else {
                            Y0.p_2.i(
                                paragraphs,
                                canvas,
                                if (foreground !== unspecified) foreground.b() else u0.s_2.b,
                                shadow, textDecoration, drawStyle
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.k()
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // Applies a batch of commands through first, then passes the result to the session
                // held in the ObjectRef (if any) and after that to the callback in second. The ref
                // is read on every call, so a session assigned after this lambda was built is
                // still seen.
                val commands = input as List<*>
                val session = (this.third as Ref.ObjectRef<*>).element as d1.E_2?
                val result = (this.first as C3.F_2).i(commands)

                session?.a(null, result)
                (this.second as H.y_2).invoke(result)

                return Unit
            }
            3 -> {
                val state = input as S.V_2
                // Maps a key command, taken from the ordinal of the enum in first, to an action on
                // the state passed as input. Ordinals that no branch lists reach the else branch
                // and throw D4.r_2.
                val ordinal = (this.first as H.V_2).ordinal
                val handledRef = this.third as Ref.BooleanRef
                val textInput = this.second as H.r0_2

                when (ordinal) {
                    0 -> {
                        // Clears state.e.a first; with empty text nothing else happens. If the
                        // selection passes the Y0.N_2.c test, state.i is called. Otherwise the
                        // caret collapses to the start or end of the range, chosen by state.f();
                        // ordinal 1 mirrors this with m and the opposite ends.
                        state.e.a = null
                        if (state.g.b.length > 0) {
                            if (Y0.N_2.c(state.f)) {
                                state.i()
                            } else if (state.f()) {
                                val start = Y0.N_2.f(state.f)
                                state.q(start, start)
                            } else {
                                val end = Y0.N_2.e(state.f)
                                state.q(end, end)
                            }
                        }
                    }
                    1 -> {
                        state.e.a = null
                        if (state.g.b.length > 0) {
                            if (Y0.N_2.c(state.f)) {
                                state.m()
                            } else if (state.f()) {
                                val end = Y0.N_2.e(state.f)
                                state.q(end, end)
                            } else {
                                val start = Y0.N_2.f(state.f)
                                state.q(start, start)
                            }
                        }
                    }
                    2 -> {
                        // Ordinals 2 and 3 choose between state.d() and state.e() by state.f(), in
                        // opposite orders, and collapse the caret to the returned offset. A null
                        // offset leaves the selection as it was.
                        val cache = state.e
                        cache.a = null
                        if (state.g.b.length > 0) {
                            if (state.f()) {
                                cache.a = null
                                if (state.g.b.length > 0) {
                                    val offset = state.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (state.g.b.length > 0) {
                                    val offset = state.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val cache = state.e
                        cache.a = null
                        if (state.g.b.length > 0) {
                            if (state.f()) {
                                cache.a = null
                                if (state.g.b.length > 0) {
                                    val offset = state.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (state.g.b.length > 0) {
                                    val offset = state.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    // Ordinals 4 to 7 delegate straight to the state, without clearing state.e.a
                    // or checking for empty text.
                    4 -> state.j()
                    5 -> state.l()
                    6 -> state.o()
                    7 -> state.n()
                    8 -> {
                        // Picks o or n by state.f(); ordinal 9 picks the other one for the same
                        // flag.
                        state.e.a = null
                        if (state.g.b.length > 0) {
                            if (state.f()) state.o() else state.n()
                        }
                    }
                    9 -> {
                        state.e.a = null
                        if (state.g.b.length > 0) {
                            if (state.f()) state.n() else state.o()
                        }
                    }
                    10 -> {
                        // Ordinals 10 and 11 step by -1 or +1 through state.g using the layout in
                        // state.c, and ordinals 13 and 14 do the same through state.h using
                        // state.i. Without that layout the caret stays put. None of these clear
                        // state.e.a.
                        if (state.g.b.length > 0) {
                            val layout = state.c
                            if (layout != null) {
                                val position = state.g(layout, -1)
                                state.q(position, position)
                            }
                        }
                    }
                    11 -> {
                        if (state.g.b.length > 0) {
                            val layout = state.c
                            if (layout != null) {
                                val position = state.g(layout, 1)
                                state.q(position, position)
                            }
                        }
                    }
                    // Ordinals 12 and 48 are accepted and do nothing, whereas unlisted ordinals
                    // throw.
                    12, 48 -> {
                    }
                    13 -> {
                        if (state.g.b.length > 0) {
                            val layoutState = state.i
                            if (layoutState != null) {
                                val position = state.h(layoutState, -1)
                                state.q(position, position)
                            }
                        }
                    }
                    14 -> {
                        if (state.g.b.length > 0) {
                            val layoutState = state.i
                            if (layoutState != null) {
                                val position = state.h(layoutState, 1)
                                state.q(position, position)
                            }
                        }
                    }
                    15 -> {
                        state.e.a = null
                        if (state.g.b.length > 0) {
                            // Collapses the caret to 0. Ordinal 16 collapses it to the text length
                            // instead, so five characters put both ends at 5.
                            state.q(0, 0)
                        }
                    }
                    16 -> {
                        state.e.a = null
                        val text = state.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            state.q(length, length)
                        }
                    }
                    // Ordinals 17 to 19 act on textInput.b rather than on the state.
                    17 -> textInput.b.d(false)
                    18 -> textInput.b.p()
                    19 -> textInput.b.f()
                    20 -> {
                        // Ordinals 20 to 25 ask state.a for edits with codes 13 to 18 and send the
                        // result to textInput only when it is not null.
                        val edits = state.a(A3.i_2(13))
                        if (edits != null) {
                            textInput.a(edits)
                        }
                    }
                    21 -> {
                        val edits = state.a(A3.i_2(14))
                        if (edits != null) {
                            textInput.a(edits)
                        }
                    }
                    22 -> {
                        val edits = state.a(A3.i_2(15))
                        if (edits != null) {
                            textInput.a(edits)
                        }
                    }
                    23 -> {
                        val edits = state.a(A3.i_2(16))
                        if (edits != null) {
                            textInput.a(edits)
                        }
                    }
                    24 -> {
                        val edits = state.a(A3.i_2(17))
                        if (edits != null) {
                            textInput.a(edits)
                        }
                    }
                    25 -> {
                        val edits = state.a(A3.i_2(18))
                        if (edits != null) {
                            textInput.a(edits)
                        }
                    }
                    26 -> {
                        state.e.a = null
                        val text = state.g
                        if (text.b.length > 0) {
                            // Selects the whole text, so five characters give the range 0 to 5.
                            // Empty text keeps the current selection.
                            state.q(0, text.b.length)
                        }
                    }
                    27 -> {
                        // Ordinals 27 to 42 perform a move that mostly repeats an earlier
                        // ordinal's and then call state.p. Ordinals 0 to 26 and 43 onward do not
                        // call state.p.
                        state.i()
                        state.p()
                    }
                    28 -> {
                        state.m()
                        state.p()
                    }
                    29 -> {
                        if (state.g.b.length > 0) {
                            val layout = state.c
                            if (layout != null) {
                                val position = state.g(layout, -1)
                                state.q(position, position)
                            }
                        }
                        state.p()
                    }
                    30 -> {
                        if (state.g.b.length > 0) {
                            val layout = state.c
                            if (layout != null) {
                                val position = state.g(layout, 1)
                                state.q(position, position)
                            }
                        }
                        state.p()
                    }
                    31 -> {
                        if (state.g.b.length > 0) {
                            val layoutState = state.i
                            if (layoutState != null) {
                                val position = state.h(layoutState, -1)
                                state.q(position, position)
                            }
                        }
                        state.p()
                    }
                    32 -> {
                        if (state.g.b.length > 0) {
                            val layoutState = state.i
                            if (layoutState != null) {
                                val position = state.h(layoutState, 1)
                                state.q(position, position)
                            }
                        }
                        state.p()
                    }
                    33 -> {
                        state.e.a = null
                        if (state.g.b.length > 0) {
                            state.q(0, 0)
                        }
                        state.p()
                    }
                    34 -> {
                        state.e.a = null
                        val text = state.g
                        if (text.b.length > 0) {
                            val length = text.b.length
                            state.q(length, length)
                        }
                        state.p()
                    }
                    35 -> {
                        val cache = state.e
                        cache.a = null
                        if (state.g.b.length > 0) {
                            if (state.f()) {
                                cache.a = null
                                if (state.g.b.length > 0) {
                                    val offset = state.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (state.g.b.length > 0) {
                                    val offset = state.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            }
                        }
                        state.p()
                    }
                    36 -> {
                        val cache = state.e
                        cache.a = null
                        if (state.g.b.length > 0) {
                            if (state.f()) {
                                cache.a = null
                                if (state.g.b.length > 0) {
                                    val offset = state.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (state.g.b.length > 0) {
                                    val offset = state.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            }
                        }
                        state.p()
                    }
                    37 -> {
                        state.j()
                        state.p()
                    }
                    38 -> {
                        state.l()
                        state.p()
                    }
                    39 -> {
                        state.o()
                        state.p()
                    }
                    40 -> {
                        state.n()
                        state.p()
                    }
                    41 -> {
                        state.e.a = null
                        if (state.g.b.length > 0) {
                            if (state.f()) state.o() else state.n()
                        }
                        state.p()
                    }
                    42 -> {
                        state.e.a = null
                        if (state.g.b.length > 0) {
                            if (state.f()) state.n() else state.o()
                        }
                        state.p()
                    }
                    43 -> {
                        state.e.a = null
                        if (state.g.b.length > 0) {
                            // Uses the low 32 bits of the packed range state.f as the caret, so a
                            // range with 3 in the high half and 7 in the low half collapses to 7.
                            val selectedEnd = (state.f and 0xffffffffL).toInt()
                            state.q(selectedEnd, selectedEnd)
                        }
                    }
                    44 -> {
                        // Without textInput.e, this inserts a single newline edit. With it, the
                        // result of node.e.r.j for textInput.l is written into the BooleanRef in
                        // third, which the creator of this lambda holds.
                        if (!textInput.e) {
                            textInput.a(android.support.v4.media.session.b_2.I(d1.a_2("\n", 1)))
                        } else {
                            val node = textInput.a.x
                            handledRef.element = node.e.r.j(textInput.l)
                        }
                    }
                    45 -> {
                        if (!textInput.e) {
                            // With textInput.e set, a tab inserts nothing and writes false into
                            // the shared BooleanRef.
                            textInput.a(android.support.v4.media.session.b_2.I(d1.a_2("\t", 1)))
                        } else {
                            handledRef.element = false
                        }
                    }
                    46 -> {
                        // Undo. It first records the current value into the history built from
                        // state.h, the text and the selection. Then it pops only if the undo list
                        // has at least two nodes. The top node's value moves onto the redo list, d
                        // drops by that value's text length (12 with length 5 leaves 7), and the
                        // value beneath becomes the one sent to textInput.k.
                        val history = textInput.h
                        if (history != null) {
                            val selection = state.f
                            val text = state.g
                            history.a(d1.z_2.a(state.h, text, selection, 4))
                        }
                        val undoManager = textInput.h
                        if (undoManager != null) {
                            val undoTop = undoManager.b
                            val next = undoTop?.a
                            val previous: d1.z_2?
                            if (undoTop != null && next != null) {
                                undoManager.b = next
                                undoManager.d -= undoTop.b.a.b.length
                                val undone = undoTop.b
                                val redoTop = undoManager.c
                                undoManager.c = C3.O_2(redoTop, undone)
                                previous = next.b
                            } else {
                                previous = null
                            }
                            if (previous != null) {
                                textInput.k.invoke(previous)
                            }
                        }
                    }
                    47 -> {
                        val undoManager = textInput.h
                        // Redo. It moves the top of the redo list onto the undo list, adds its
                        // text length back to d (7 + 5 = 12) and sends that value to textInput.k.
                        // An empty redo list does nothing.
                        if (undoManager != null) {
                            val redoTop = undoManager.c
                            val redone: d1.z_2?
                            if (redoTop != null) {
                                undoManager.c = redoTop.a
                                val value = redoTop.b
                                val undoTop = undoManager.b
                                undoManager.b = C3.O_2(undoTop, value)
                                val size = undoManager.d
                                undoManager.d = value.a.b.length + size
                                redone = redoTop.b
                            } else {
                                redone = null
                            }
                            if (redone != null) {
                                textInput.k.invoke(redone)
                            }
                        }
                    }
                    else -> throw D4.r_2()
                }

                return Unit
            }
            4 -> {
                // Input is the chosen reminder option. The request is launched in the view model's
                // scope with the dialog's channel, stream and programme. The dialog holder in
                // second is set to null straight away, without waiting for the launched work.
                val selectedIndex = input as Int
                val dialogState = this.third as ReminderDialogState
                val viewModel = this.first as EpgViewModel

                val channelId = dialogState.channelId
                val channelName = dialogState.channelName
                val programme = dialogState.programme
                D4.A_2.v(
                    viewModel.viewModelScope, null, null,
                    EpgRequestContinuation(
                        viewModel, channelId, channelName, dialogState.streamId, programme, selectedIndex, null
                    ), 3
                )
                (this.second as Z.Y_2<Any?>).value = null

                return Unit
            }
            5 -> {
                val builder = input as u.e_2
                // Turns the component list in first into menu rows. K.d_2 entries become items,
                // K.h_2 entries become classification items only on API 28 or later with a
                // non-null context, and K.f_2 entries become separators. Entries of any other type
                // are skipped.
                val components = (this.first as K.c_2).a
                val size = components.size
                for (index in 0 until size) {
                    val entry = components.get(index)
                    if (entry is K.d_2) {
                        val actionFn = C.j_2(3, entry)
                        // An entry whose c is 0 gets no icon.
                        val labelIcon = if (entry.c == 0) null else {
                            val icons = I3.o_2(1, entry)
                            h0.f_2(-1930700965, icons, true)
                        }
                        u.e_2.b(builder, actionFn, labelIcon, C.m_2(entry, 7, this.third as K.g_2), 6)
                    } else if (entry is K.h_2) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            val context = this.second as Context?
                            if (context != null) {
                                val index = entry.c
                                val textClassification = entry.b
                                // A negative index uses the classification's own label and icon.
                                // Otherwise the entry at that index is taken from the
                                // classification's actions list.
                                if (index < 0) {
                                    val actionFn = C.j_2(4, textClassification)
                                    val icon = textClassification.icon
                                    val actionIcon = if (icon != null) {
                                        val labelIcon = I3.o_2(2, icon)
                                        h0.f_2(-1123224187, labelIcon, true)
                                    } else {
                                        null
                                    }
                                    u.e_2.b(builder, actionFn, actionIcon, C.m_2(context, 8, textClassification), 6)
                                } else {
                                    val action = textClassification.actions.get(index) as RemoteAction
                                    val isFirstAction = index == 0
                                    val actionFn = C.j_2(5, action)
                                    // The first action always shows its icon; later actions show
                                    // it only when shouldShowIcon() returns true.
                                    val labelIcon = if (!isFirstAction && !action.shouldShowIcon()) null else {
                                        val remoteIcon = I3.o_2(3, action)
                                        h0.f_2(-1261173016, remoteIcon, true)
                                    }
                                    u.e_2.b(builder, actionFn, labelIcon, B.d_2(10, action), 6)
                                }
                            }
                        }
                    } else if (entry is K.f_2) {
                        val separator = u.b_2.b
                        builder.a.add(separator)
                    }
                }
                return Unit
            }
            6 -> {
                val change = input as H0.v_2
                // Drag update. When the selection state reports k() and its value has non-empty
                // text, and the field has a layout, the selection is extended to the pointer
                // position in the given coordinates. Only in that case does it call change.a() and
                // set the BooleanRef in third; otherwise the event is left untouched.
                val position = change.c
                val coordinates = this.second as L0.C_2
                val gestureHandler = this.first as H0.g_2
                val selectionState = gestureHandler.d as S.h0_2

                var selectionUpdate = false

                if (selectionState.k() && selectionState.n().a.b.length != 0) {
                    val textFieldState = selectionState.d
                    if (textFieldState != null && textFieldState.d() != null) {
                        gestureHandler.j(selectionState.n(), position, false, coordinates)
                        selectionUpdate = true
                    }
                }

                if (selectionUpdate) {
                    change.a()
                    (this.third as Ref.BooleanRef).element = true
                }
                return Unit
            }
            7 -> {
                val menu = input as J.a_2
                // Builds the text menu between two separators, adding cut, copy, paste, select all
                // and, on API 26 or later, autofill. Each handler is built before its condition is
                // checked, but an item is only added when its condition holds.
                val separator = K.f_2.b
                menu.a.a(separator)

                val selected = this.first as S.h0_2

                // cut
                val cutEnabled = !Y0.N_2.c(selected.n().b) && selected.j() &&
                    selected.f !is d1.t_2 && selected.h != null
                val cutAction = S.m0_2(selected, null)
                val scope = this.second as CoroutineScope
                val cutActionLambda = C.m_2(scope, cutAction)
                val context = this.third as Context
                val res = context.resources
                val cutHandler = B.z_2(cutActionLambda, 12, null)
                val host = menu.a
                if (cutEnabled) {
                    val cutKey = K.e_2.a
                    val label = res.getString(android.R.string.cut)
                    host.a(K.d_2(cutKey, label, android.R.attr.actionModeCutDrawable, cutHandler))
                }

                // copy
                val copyEnabled = !Y0.N_2.c(selected.n().b) && selected.f !is d1.t_2 && selected.h != null
                val copyAction = S.n0_2(selected, null)
                val copyActionLambda = C.m_2(scope, copyAction)
                val copyres = context.resources
                val copyHandler = B.z_2(copyActionLambda, 12, null)
                if (copyEnabled) {
                    val copyKey = K.e_2.b
                    val copylabel = copyres.getString(android.R.string.copy)
                    host.a(K.d_2(copyKey, copylabel, android.R.attr.actionModeCopyDrawable, copyHandler))
                }

                // paste
                val pasteEnabled = selected.j() && (selected.x.value as Boolean) && selected.h != null
                val pasteAction = S.o0_2(selected, null)
                val pasteActionLambda = C.m_2(scope, pasteAction)
                val pasteres = context.resources
                val pasteHandler = B.z_2(pasteActionLambda, 12, null)
                if (pasteEnabled) {
                    val pasteKey = K.e_2.c
                    val pastelabel = pasteres.getString(android.R.string.paste)
                    host.a(K.d_2(pasteKey, pastelabel, android.R.attr.actionModePasteDrawable, pasteHandler))
                }

                // select all
                val selectEnabled = Y0.N_2.d(selected.n().b) != selected.n().a.b.length
                val selectAllAction = S.l0_2(selected, 0)
                val selectAllDismiss = S.l0_2(selected, 1)
                val selectres = context.resources
                val selectHandler = B.z_2(selectAllDismiss, 12, selectAllAction)
                if (selectEnabled) {
                    val selectKey = K.e_2.d
                    val selectlabel = selectres.getString(android.R.string.selectAll)
                    host.a(K.d_2(selectKey, selectlabel, android.R.attr.actionModeSelectAllDrawable, selectHandler))
                }

                // autofill
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofillItem = H.k0_2.g
                    // Autofill needs j() and a selection that passes the Y0.N_2.c test, which is
                    // the opposite of the selection condition used for cut and copy.
                    val autoFillEnabled = selected.j() && Y0.N_2.c(selected.n().b)
                    val autoFillAction = S.l0_2(selected, 2)
                    val autoFillres = context.resources
                    val autoFillHandler = B.z_2(autoFillAction, 12, null)
                    if (autoFillEnabled) {
                        val autoFillKey = autofillItem.d
                        val autoFilllabel = autoFillres.getString(autofillItem.e)
                        host.a(K.d_2(autoFillKey, autoFilllabel, autofillItem.f, autoFillHandler))
                    }
                }
                host.a(separator)

                return Unit
            }
            8 -> {
                val listItem = input as B.j_2
                val dashboard = this.second as Z.Y_2<*>

                // Both rails read dashboard.value when this runs. Movies are added before the
                // continue-watching episodes.
                val display = g4.n_2.D0((dashboard.value as HomeDashboardState).continueWatchingMovies, 15)
                // Each rail passes its count, key lambda, content-type lambda and item content to
                // listItem.q. The item content's last argument is 0 for movies and 1 for episodes.
                val displayKey = DispatchFunction(9)
                val displayCount = display.size
                val displayKeys = DispatchHandler(displayKey, 7, display)
                val displayTypes = ActionLambda(8, display)
                val viewModel = this.first as HomeViewModel
                val context = this.third as Context
                val itemContent = MediaRailItemContent(display, viewModel, context, 0)
                listItem.q(displayCount, displayKeys, displayTypes, h0.f_2(802480018, itemContent, true))

                val episodes = g4.n_2.D0((dashboard.value as HomeDashboardState).continueWatchingEpisodes, 15)
                val episodeKey = DispatchFunction(10)
                val episodeCount = episodes.size
                val episodeKeys = DispatchHandler(episodeKey, 8, episodes)
                val episodeTypes = ActionLambda(9, episodes)
                val itemContent2 = MediaRailItemContent(episodes, viewModel, context, 1)
                listItem.q(episodeCount, episodeKeys, episodeTypes, h0.f_2(802480018, itemContent2, true))

                return Unit
            }
            9 -> {
                // Ignores input and registers the handler in third under the key in second. A key
                // already present in panel.e throws, so a key can be held only once. The key is
                // removed from panel.d before it goes into panel.e, and the returned M3.H_2
                // carries panel, key and handler instead of Unit.
                val panel = this.first as k0.d_2
                val key = this.second

                if (panel.e.b(key)) {
                    val message = "Key $key was used multiple times "
                    throw IllegalArgumentException(message.toString())
                }
                panel.d.remove(key)

                val entries = panel.e
                val keyHandler = this.third as k0.i_2
                entries.m(key, keyHandler)
                return M3.H_2(panel, key, keyHandler, 2)
            }
            10 -> {
                val distance = input as Float
                val animationState = this.first as v.h_2

                // The distance is negated when animationState.t is false, then converted through
                // the scope and offered to the scroll logic. The consumed amount is converted back
                // and signed again, so it can be compared with the requested distance.
                val direction = if (animationState.t) 1.0f else -1.0f
                val signedDistance = direction * distance
                val scope = animationState.s
                val newVector = scope.e(scope.h(signedDistance))
                val scrollLogic = (this.third as v.Q0).a
                val signedClamped = scope.g(scope.e(scrollLogic.c(scrollLogic.k, newVector, 1))) * direction

                // Magnitudes are compared, so consuming 30 of 50 cancels the job in second while
                // 50 of 50 does not. The message names both values.
                if (Math.abs(signedClamped) < Math.abs(distance)) {
                    val reason = "Scroll animation cancelled because scroll was not consumed ($signedClamped < $distance)"
                    val animationCancellable = this.second as D4.c0_2
                    val exception = CancellationException(reason)
                    exception.initCause(null)
                    animationCancellable.c(exception)
                }
                return Unit
            }
            11 -> {
                val listScope = input as B.j_2
                // Adds a single header item built from the view model and the selected-channel
                // holder. It then adds one item per channel in the third holder's list, with keys
                // and content types taken from that same list.
                val liveTvModel = this.first as LiveTvViewModel
                val selectedState = this.second as Z.Y_2<*>

                val header = ItemKeySelector(liveTvModel, 0, selectedState)
                A0.J_2.p(listScope, h0.f_2(1047121968, header, true))

                val channels = (this.third as Z.Y_2<*>).value as List<*>
                val detailInfo = RowsTransform(20)
                val count = channels.size
                val channelKeys = DispatchHandler(detailInfo, 22, channels)
                val channelTypes = ActionLambda(20, channels)
                val content = ItemContent(channels, liveTvModel, selectedState, 2)
                listScope.q(count, channelKeys, channelTypes, h0.f_2(802480018, content, true))

                return Unit
            }
            12 -> {
                return addListItems(input)
            }
            else -> {
                // Reached for kind 13 and for every other kind above 12; it fills the series
                // search grid.
                val gridScope = input as C.k_2

                val values = (this.second as Z.Y_2<*>).value as List<*>
                val isLoading = ((this.third as Z.Y_2<*>).value as SeriesUiState).loading
                val onSelect = IndexedLambda(14, this.first as SeriesViewModel)

                // Loading is checked before emptiness, so an empty list that is still loading
                // shows the loading placeholder rather than the empty one. onSelect is used only
                // when there are results.
                if (values.isEmpty() && isLoading) {
                    A0.J_2.q(gridScope, null, RowsTransform(29), LabelIcons.loadingContent, 5)
                } else if (values.isEmpty()) {
                    A0.J_2.q(gridScope, null, GridSpan(0), LabelIcons.emptyContent, 5)
                } else {
                    val count = values.size
                    val resultKeys = IndexedLambda(15, values)
                    val content = SearchResultsContent(values, onSelect, 2)
                    gridScope.q(count, resultKeys, null, C.v_2.d, h0.f_2(-307935427, content, true))
                }

                return Unit
            }
        }
    }

    /**
     * Adds one list item per element of the list in first. It passes null for the key lambda,
     * content types derived from the list, and content bound to the holder in second and the focus
     * target in third.
     */
    private fun addListItems(input: Any?): Any {
        val listScope = input as B.j_2
        val items = this.first as List<*>
        val count = items.size
        val contentTypes = ActionLambda(23, items)
        val updateFocus = this.second as Z.Y_2<*>
        val focusTarget = this.third as s0.t_2
        val content = ItemContent(items, focusTarget, updateFocus, 3)

        listScope.q(count, null, contentTypes, h0.f_2(802480018, content, true))

        return Unit
    }
}
