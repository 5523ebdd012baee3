// Stand-in for Compose UI text's TypefaceDirtyTracker under the name fonttrack.TypefaceTracker, as
// app.render.TypefaceLambda (library code R8 merged into the app) makes it: it keeps the resolved
// typeface and the tracker before it.
package fonttrack

class TypefaceTracker(@JvmField val resolved: Any, @JvmField val previous: TypefaceTracker?) {
    val typeface: Any
        get() = resolved
}
