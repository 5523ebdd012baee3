// Stand-in for kotlin.collections.CollectionsKt under the lowered name g4.o_2: V = listOf(vararg),
// U = lastIndex.
package g4

object o_2 {
    @JvmStatic
    fun <T> V(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> U(items: List<T>): Int = items.lastIndex
}
