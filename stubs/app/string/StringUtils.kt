// Stand-in for kotlin.text.StringsKt (trim + ifEmpty) under the name app.string.StringUtils.
package app.string

object StringUtils {
    /** [value] trimmed, or null when it is null or blank. */
    @JvmStatic
    fun trimToNull(value: String?): String? = value?.trim()?.ifEmpty { null }
}
