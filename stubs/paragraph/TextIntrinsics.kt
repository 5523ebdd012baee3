// Stand-in for Compose UI text's AndroidParagraphIntrinsics under the name paragraph.TextIntrinsics,
// as app.render.TypefaceLambda (library code R8 merged into the app) reads it: the font resolver and
// the typeface tracker it replaces.
package paragraph

import fonttrack.TypefaceTracker

class TextIntrinsics(@JvmField val fontResolver: Any) {
    @JvmField
    var typefaceTracker: TypefaceTracker? = null
}
