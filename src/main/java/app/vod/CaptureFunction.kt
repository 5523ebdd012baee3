/*
 * One function object serves several unrelated callbacks: `kind` picks the branch, and each branch
 * casts the five untyped fields to what it needs. Kind 0 fills a lazy grid from a list of streams,
 * or shows a full-row placeholder when the list is empty. Kind 1 draws a stroke between two points
 * that share one x, but only when a captured alpha is non-zero; it reuses and updates a paint kept
 * on the draw context. Kind 2 copies captured values into the argument, and any other kind handles
 * a Float delta and reports its results through shared Ref holders.
 */
package app.vod

import android.content.Context
import android.graphics.Paint
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.model.VodStreamInfo
import kotlin.jvm.internal.Ref
import kotlin.math.floor

/**
 * The meaning of each field depends on `kind`, and the casts happen only inside invoke, so a value
 * of the wrong type fails there with ClassCastException rather than at construction.
 */
class CaptureFunction(
    val field0: Any?,
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val field4: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the grid variant (kind 0). The arguments are stored out of order, so selection lands
     * in field2 and actions in field3, which matches the casts in that branch.
     */
    constructor(
        streams: State<List<VodStreamInfo>>,
        uiState: State<VodUiState>,
        actions: VodViewModel,
        selection: MutableState<*>,
        context: Context,
    ) : this(streams, uiState, selection, actions, context, 0)

    /**
     * A composable lambda as the grid's content: an unchecked cast, since `as` on a function type
     * checks the arity of the first FunctionN the lambda implements.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> lambda(value: Any?): T = value as T

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg as LazyGridScope
                val items = field0 as State<List<VodStreamInfo>>
                // Both placeholders span the whole row, because DispatchFunction kinds 1 and 2
                // return GridItemSpan(maxLineSpan). The loading check comes first, so an empty
                // list with loading set shows lambdaStyleE.
                if (items.value.isEmpty() && (field1 as State<VodUiState>).value.isLoading) {
                    scope.item(
                        span = DispatchFunction(1) as LazyGridItemSpanScope.() -> GridItemSpan,
                        content = lambda(ComposableSingletons.lambdaStyleE),
                    )
                } else if (items.value.isEmpty()) {
                    scope.item(
                        span = DispatchFunction(2) as LazyGridItemSpanScope.() -> GridItemSpan,
                        content = lambda(ComposableSingletons.lambdaStyleF),
                    )
                } else {
                    // The list is read once so that the count, keys, content types and renderer
                    // all see the same list.
                    val snapshot = items.value
                    // Each row is keyed by streamId (DispatchFunction kind 0) rather than by its
                    // position.
                    val keyOf = DispatchFunction(0)
                    val size = snapshot.size
                    val key = DispatchHandler(keyOf, 0, snapshot)
                    val contentType = DispatchHandlerArgs(0, snapshot)
                    val renderer = StreamRowRenderer(snapshot, field3 as VodViewModel, field2 as MutableState<*>, field4 as Context, 0)
                    scope.items(
                        size,
                        key as (Int) -> Any,
                        null,
                        contentType as (Int) -> Any?,
                        lambda(h0.f_2(-1117249557, renderer, true)),
                    )
                }
                return Unit
            }
            1 -> {
                val drawScope = arg as N0.J_2
                drawScope.a()
                // When this is exactly 0, nothing is drawn and the paint is left untouched.
                val cursorAlpha = (field0 as Q.m_2).c.d()
                if (cursorAlpha != 0.0f) {
                    val value = field2 as d1.z_2
                    // Takes the upper 32 bits of the packed Long; for example, b =
                    // 0x0000_0007_0000_000C gives 7.
                    val selectionStart = (value.b shr 32).toInt()
                    val transformedStart = (field1 as d1.s_2).p(selectionStart)
                    val layoutResult = (field3 as H.d0_2).d()
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(transformedStart)
                    } else {
                        t0.f_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val strokeWidth = t0.k_2.b(floor(drawScope.w(H.p0_2.a)), 1.0f)
                    val halfWidth = strokeWidth / 2
                    val left = cursorRect.a + halfWidth
                    val drawContext = drawScope.d
                    val clampedX = t0.k_2.b(
                        t0.k_2.e(left, Float.fromBits((drawContext.e.v() shr 32).toInt()) - halfWidth),
                        halfWidth
                    )
                    // Odd stroke widths are centred on a half pixel so the line stays crisp
                    val cursorX = if (strokeWidth.toInt() % 2 == 1) {
                        floor(clampedX) + 0.5f
                    } else {
                        // Math.rint rounds halves to even, so 12.5 becomes 12.0 and 13.5 becomes
                        // 14.0, while the odd-width branch turns 12.3 into 12.5.
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    // Packs x into the upper 32 bits and y into the lower 32. The mask matters
                    // because a negative float's raw bits form a negative Int, and its sign
                    // extension would otherwise overwrite the x bits.
                    val start = (cursorX.toRawBits().toLong() shl 32) or (cursorRect.b.toRawBits().toLong() and 0xFFFFFFFFL)
                    val end = (cursorX.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xFFFFFFFFL)
                    val canvas = drawContext.d.c
                    var paint = drawContext.g
                    // The paint is created once per draw context and stored back on it, so the
                    // checks below write only the properties that differ.
                    if (paint == null) {
                        paint = u0.z_2.g()
                        paint.j(1)
                        drawContext.g = paint
                    }
                    // With a brush, the alpha and drawContext.e.v() go to the brush. Without one,
                    // Android's 0–255 paint alpha is scaled to 0–1 and rewritten only when it
                    // differs.
                    val brush = field4 as u0.o_2?
                    if (brush != null) {
                        brush.a(cursorAlpha, drawContext.e.v(), paint)
                    } else if ((paint.e as Paint).alpha / 255.0f != cursorAlpha) {
                        paint.d(cursorAlpha)
                    }
                    if ((paint.g as u0.k_2?) != null) {
                        paint.g(null)
                    }
                    if (!u0.z_2.n(paint.d, 3)) {
                        paint.e(3)
                    }
                    val androidPaint = paint.e as Paint
                    if (androidPaint.strokeWidth != strokeWidth) {
                        (paint.e as Paint).strokeWidth = strokeWidth
                    }
                    if (androidPaint.strokeMiter != 4.0f) {
                        (paint.e as Paint).strokeMiter = 4.0f
                    }
                    if (!u0.z_2.q(paint.b(), 0)) {
                        paint.h(0)
                    }
                    if (!u0.z_2.r(paint.c(), 0)) {
                        paint.i(0)
                    }
                    if (!u0.z_2.p(if (androidPaint.isFilterBitmap) 1 else 0, 1)) {
                        val filter = !u0.z_2.p(1, 0)
                        (paint.e as Paint).isFilterBitmap = filter
                    }
                    canvas.e(start, end, paint)
                }
                return Unit
            }
            // Overwrites fields h, i, c, d, e, f and g of the argument; a null style resets e, f
            // and g to null.
            2 -> {
                val params = arg as Q.y_2
                val style = (field1 as Q.e_2).a
                params.h = field0 as d1.z_2
                params.i = field2 as d1.k_2
                params.c = field3 as H.j_2
                params.d = field4 as H.y_2
                params.e = style?.s
                params.f = style?.t
                params.g = if (style != null) N0.k_2.h(style, O0.t0_2.s) as O0.Z0_2 else null
                return Unit
            }
            else -> {
                val delta = arg as Float
                val dispatcher = field0 as Y1.b_2
                val available = Y1.b_2.g(dispatcher.f as F4.j_2)
                // When nothing is available, no Ref holder changes and false is returned.
                if (available != null) {
                    dispatcher.h(available)
                    // These Ref holders are shared with the code that created this function, so
                    // writing their elements is how the total, the consumed amount and the flag
                    // reach it.
                    val accumulated = field1 as Ref.ObjectRef<v.c0_2>
                    val total = accumulated.element.a(available)
                    accumulated.element = total
                    val logic = field3 as v.T0_2
                    val consumed = logic.i(logic.e(total.a))
                    (field2 as Ref.FloatRef).element = consumed
                    (field4 as Ref.BooleanRef).element = !v.b0_2.a(consumed - delta)
                }
                return available != null
            }
        }
    }
}
