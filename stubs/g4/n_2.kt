// Stand-in for kotlin.collections.CollectionsKt under the lowered name g4.n_2: D0 = take, j0 = contains,
// n0 = first, p0 = firstOrNull, q0 = getOrNull (index first).
package g4

object n_2 {
    @JvmStatic
    fun <T> D0(items: Iterable<T>, count: Int): List<T> = items.take(count)

    @JvmStatic
    fun <T> j0(items: Iterable<T>, element: T): Boolean = items.contains(element)

    @JvmStatic
    fun <T> n0(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> p0(items: List<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> q0(index: Int, items: List<T>): T? = items.getOrNull(index)
}
