package app.ui.rail

/**
 * A home rail's item key: the key [selector] gives the item at the index ([kind] tells the rails
 * apart).
 */
class ItemKey(
    private val selector: (Any?) -> Any?,
    private val kind: Int,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])!!
}
