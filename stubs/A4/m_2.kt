// Stand-in for kotlin.text.StringsKt under the lowered name A4.m_2: S0 = isBlank, H0 = contains,
// l1 = trim, o1 = substringAfterLast.
package A4

object m_2 {
    @JvmStatic
    fun S0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun H0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun l1(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun o1(text: String, delimiter: Char): String = text.substringAfterLast(delimiter)
}
