// Stand-in for Compose foundation's NearestRangeKeyIndexMap under the name lazylayout.KeyIndexMap,
// as app.render.LazyItemProvider (library code R8 merged into the app) reads it: the keys of a
// window of items starting at firstIndex, and a key's index.
package lazylayout

class KeyIndexMap(
    @JvmField val firstIndex: Int,
    @JvmField val keys: Array<Any?>,
) {
    /** The key's index, or -1 when it is not in the window. */
    fun indexOf(key: Any?): Int {
        val local = keys.indexOf(key)
        return if (local < 0) -1 else firstIndex + local
    }
}
