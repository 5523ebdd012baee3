// Stand-in for Compose foundation's LazyLayoutItemProvider under the name lazylayout.LazyItemSource,
// which app.render.LazyItemProvider (library code R8 merged into the app) implements.
package lazylayout

import runtime.ComposeContext

interface LazyItemSource {
    fun itemCount(): Int

    fun keyAt(n: Int): Any?

    fun contentTypeAt(n: Int): Any?

    fun indexOf(key: Any?): Int

    fun Item(index: Int, key: Any?, composer: ComposeContext, changed: Int)
}
