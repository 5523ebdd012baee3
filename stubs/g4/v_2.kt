// Stand-in for kotlin.collections.EmptyList under the lowered name g4.v_2: d is emptyList().
package g4

object v_2 {
    @JvmField
    val d: List<Nothing> = emptyList()
}
