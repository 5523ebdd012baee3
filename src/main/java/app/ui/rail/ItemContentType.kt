package app.ui.rail

/**
 * A home rail's item content type: none, the list's default, for every item ([kind] tells the
 * rails apart).
 */
class ItemContentType(
    private val kind: Int,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
