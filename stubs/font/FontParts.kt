// Stand-ins for Compose UI text's font resolution types (FontFamily, FontWeight, FontStyle,
// FontSynthesis, the platform font resolver and its immutable result) under the names of package
// font, as app.render.TypefaceLambda (library code R8 merged into the app) uses them.
package font

interface FontFamilyDescriptor

class WeightSpec(@JvmField val weight: Int)

class StyleCode(@JvmField val code: Int)

class SynthesisCode(@JvmField val code: Int)

/** FontFamily.Resolver: the typeface (or a state holding it) for a family, weight, style and synthesis. */
fun interface FontResolver {
    fun resolveTypeface(family: FontFamilyDescriptor?, weight: WeightSpec, style: Int, synthesis: Int): Any
}

/** TypefaceResult.Immutable: a typeface that never changes. */
class FixedTypeface(@JvmField val value: Any)
