// Stand-in for kotlin.ranges' Long.coerceIn under the name app.livetv.ui.coerceInLong.
package app.livetv.ui

fun Long.coerceInLong(minimumValue: Long, maximumValue: Long): Long = coerceIn(minimumValue, maximumValue)
