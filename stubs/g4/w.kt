// Stand-in for kotlin.collections.EmptySet under the lowered name g4.w: d is emptySet().
package g4

object w {
    @JvmField
    val d: Set<Nothing> = emptySet()
}
