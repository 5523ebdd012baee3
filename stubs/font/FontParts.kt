// Stand-ins for Compose UI text's font resolution types (FontFamily, FontWeight, FontStyle,
// FontSynthesis, the platform font resolver and its immutable result) under the names of package
// font, as app.render.TypefaceLambda and SwitchLambda (library code R8 merged into the app) use them.
package font

import androidx.compose.runtime.State

interface FontFamilyDescriptor

class WeightSpec(@JvmField val weight: Int)

class StyleCode(@JvmField val code: Int)

class SynthesisCode(@JvmField val code: Int)

/**
 * FontFamily.Resolver: the typeface (or a state holding it) for a family, weight, style and
 * synthesis, or for a whole request (app.render.SwitchLambda kind 28).
 */
interface FontResolver {
    fun resolveTypeface(family: FontFamilyDescriptor?, weight: WeightSpec, style: Int, synthesis: Int): Any

    fun resolve(request: FontRequest): State<Any?>
}

/** TypefaceResult.Immutable: a typeface that never changes. */
class FixedTypeface(@JvmField val value: Any)
