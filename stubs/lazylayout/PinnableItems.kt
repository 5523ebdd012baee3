// Stand-in for Compose foundation's LazyLayoutPinnableItem (the composable that keeps a pinned item)
// under the name lazylayout.PinnableItems, as app.render.LazyItemProvider (library code R8 merged
// into the app) calls it; the stand-in pins nothing and draws nothing.
package lazylayout

import runtime.ComposeContext

object PinnableItems {
    @JvmStatic
    fun wrap(key: Any?, index: Int, pinnedItems: Any?, content: Any, composer: ComposeContext, changed: Int) = Unit
}
