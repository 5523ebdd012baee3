// Stand-ins for kotlin.time's private raw-value builders, which the lowered copy of kotlin.time.Duration
// (app.time.Duration) calls under the names app.ui.util.durationOfMillis / durationOfMillisNormalized:
// a raw value is the magnitude shifted left one bit, the low bit 1 for milliseconds, 0 for nanoseconds.
package app.ui.util

fun durationOfMillis(normalMillis: Long): Long = (normalMillis shl 1) + 1

fun durationOfMillisNormalized(millis: Long): Long =
    if (millis in -4_611_686_018_426L..4_611_686_018_426L) {
        (millis * 1_000_000) shl 1
    } else {
        durationOfMillis(millis.coerceIn(-4_611_686_018_427_387_903L, 4_611_686_018_427_387_903L))
    }
