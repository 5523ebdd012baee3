// Stand-in for kotlin.collections.SetsKt under the lowered name g4.H_2: N = setOf(vararg).
package g4

object H_2 {
    @JvmStatic
    fun <T> N(elements: Array<out T>): Set<T> = setOf(*elements)
}
