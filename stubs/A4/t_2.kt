// Stand-in for kotlin.text.StringsKt (toIntOrNull) under the lowered name A4.t_2.
package A4

object t_2 {
    @JvmStatic
    fun F0(text: String): Int? = text.toIntOrNull()
}
