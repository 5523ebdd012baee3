// Stand-in for kotlin.ranges.RangesKt (coerceAtLeast/coerceAtMost/coerceIn) under the name
// app.livetv.ui.MathUtils.
package app.livetv.ui

object MathUtils {
    @JvmStatic
    fun max(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

    @JvmStatic
    fun maxLong(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

    @JvmStatic
    fun minFloat(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    @JvmStatic
    fun clampInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun clampFloat(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
