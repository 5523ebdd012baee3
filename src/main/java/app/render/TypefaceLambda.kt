/*
 * Runs four-argument callbacks chosen by kind. Kinds 0 and 1 run composable content for a list or
 * grid item scope, skipping it when the composer allows. Any other kind resolves a typeface from
 * family, weight, style and synthesis through the payload's font resolver.
 */
package app.render

import android.graphics.Typeface
import font.FixedTypeface
import font.FontFamilyDescriptor
import font.FontResolver
import font.StyleCode
import font.SynthesisCode
import font.WeightSpec
import fonttrack.TypefaceTracker
import grid.GridItemScope
import lambdas.ComposableContent
import paragraph.TextIntrinsics
import runtime.ComposeContext

class TypefaceLambda(
    val kind: Int,
    val payload: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as ItemScope
                second as Int
                val composer = third as ComposeContext
                var changed = fourth as Int
                // If the scope's bits in changed are zero, the composer is asked, adding 4 when
                // the scope changed and 2 when it did not. The second argument is only cast and
                // never affects the result.
                if (changed and 6 == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Example: changed = 130 (the scope reported as 2, plus 128) gives changed and
                // 0x83 == 130, so shouldExecute's second argument is false. The content receives
                // changed and 0xe, which holds only the scope's bits.
                if (composer.shouldExecute(changed and 1, changed and 0x83 != 130)) {
                    (payload as ComposableContent).invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val scope = first as GridItemScope
                second as Int
                val composer = third as ComposeContext
                var changed = fourth as Int
                if (changed and 6 == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, changed and 0x83 != 130)) {
                    (payload as ComposableContent).invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val family = first as FontFamilyDescriptor?
                val weight = second as WeightSpec
                val style = third as StyleCode
                val synthesis = fourth as SynthesisCode
                val intrinsics = payload as TextIntrinsics
                val resolver = intrinsics.fontResolver
                val result = (resolver as FontResolver).resolveTypeface(
                    family,
                    weight,
                    style.code,
                    synthesis.code,
                )
                val typeface: Typeface
                // A non-fixed result is wrapped in a new tracker linked to the previous one. That
                // tracker replaces intrinsics.typefaceTracker before its typeface is returned. A
                // FixedTypeface returns its value directly.
                if (result !is FixedTypeface) {
                    val tracker = TypefaceTracker(result, intrinsics.typefaceTracker)
                    intrinsics.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                typeface
            }
        }
    }
}
