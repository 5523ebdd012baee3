package app.vod

/** A lazy grid's content-type lambda over [items]: the movie grid (kind 0) leaves every row the default type. */
class DispatchHandlerArgs(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
