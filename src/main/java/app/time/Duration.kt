/*
 * Stores a signed duration in one long and implements ordering, negation, addition and text output
 * on that encoding. The companion's plus and addRaw keep a sum in nanoseconds while it fits and
 * switch to milliseconds beyond that. compareTo relies on this split. Two reserved raw values
 * stand for positive and negative infinity.
 */
package app.time

import app.livetv.ui.coerceInLong
import app.ui.util.durationOfMillis
import app.ui.util.durationOfMillisNormalized
import app.util.convertDurationUnit
import kotlin.time.DurationUnit

/**
 * A duration packed into one long: the magnitude is shifted left by one bit and the lowest bit
 * tells whether it is counted in nanoseconds (0) or in milliseconds (1).
 */
@JvmInline
value class Duration(val rawValue: Long) : Comparable<Duration> {

    fun isInfinite(): Boolean = isInfinite(rawValue)

    /**
     * Raw longs order correctly when the signs differ or both use the same unit, because the shift
     * keeps order. Otherwise the millisecond operand counts as the larger magnitude: a positive
     * millisecond value against a nanosecond one gives 1 - 0 = 1, and for negatives the sign
     * flips.
     */
    override fun compareTo(other: Duration): Int {
        val value = rawValue
        val otherValue = other.rawValue
        val diff = value xor otherValue
        if (diff < 0 || (diff.toInt() and 1) == 0) return value.compareTo(otherValue)
        val valueSuffix = (value.toInt() and 1) - (otherValue.toInt() and 1)
        return if (value < 0) -valueSuffix else valueSuffix
    }

    operator fun unaryMinus(): Duration = Duration(negate(rawValue))

    operator fun plus(other: Duration): Duration = Duration(plus(rawValue, other.rawValue))

    /**
     * Once an outer unit is printed, inner zero units are filled in up to the last non-zero one,
     * so 1 day and 30 s gives "1d 0h 0m 30s".
     */
    override fun toString(): String = when (rawValue) {
        0L -> "0s"
        INFINITE -> "Infinity"
        NEG_INFINITE -> "-Infinity"
        else -> {
            val isNegative = rawValue < 0
            val builder = StringBuilder()
            if (isNegative) {
                builder.append('-')
            }
            val value = if (rawValue < 0) negate(rawValue) else rawValue
            val days = convertTo(value, DurationUnit.DAYS)
            val hours = if (isInfinite(value)) 0 else (convertTo(value, DurationUnit.HOURS) % 24).toInt()
            val minutes = if (isInfinite(value)) 0 else (convertTo(value, DurationUnit.MINUTES) % 60).toInt()
            val seconds = if (isInfinite(value)) 0 else (convertTo(value, DurationUnit.SECONDS) % 60).toInt()
            val nanoseconds = nanosecondsComponent(value)
            val hasDays = days != 0L
            val hasHours = hours != 0
            val hasMinutes = minutes != 0
            val hasSeconds = seconds != 0 || nanoseconds != 0
            var components = 0
            if (hasDays) {
                builder.append(days)
                builder.append('d')
                components = 1
            }
            if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
                if (components++ > 0) builder.append(' ')
                builder.append(hours)
                builder.append('h')
            }
            if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
                if (components++ > 0) builder.append(' ')
                builder.append(minutes)
                builder.append('m')
            }
            if (hasSeconds) {
                if (components++ > 0) builder.append(' ')
                // Below one second with no larger unit, output switches to ms, us or ns: 1_500_000
                // ns calls appendFractional(1, 500_000, 6, "ms") and prints 1.5ms.
                if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                    when {
                        nanoseconds >= 1_000_000 ->
                            appendFractional(builder, nanoseconds / 1_000_000, nanoseconds % 1_000_000, 6, "ms", false)

                        nanoseconds >= 1_000 ->
                            appendFractional(builder, nanoseconds / 1_000, nanoseconds % 1_000, 3, "us", false)

                        else -> {
                            builder.append(nanoseconds)
                            builder.append("ns")
                        }
                    }
                } else {
                    appendFractional(builder, seconds, nanoseconds, 9, "s", false)
                }
            }
            // A negative value with several components is wrapped after the minus sign, as -(1d 0h
            // 0m 30s), while -30s stays bare.
            if (isNegative && components > 1) {
                builder.insert(1, '(').append(')')
            }
            builder.toString()
        }
    }

    companion object {
        /**
         * The magnitude equals Long.MAX_VALUE shr 1, the largest that fits above the unit bit.
         */
        val INFINITE = durationOfMillis(4_611_686_018_427_387_903L)
        val NEG_INFINITE = durationOfMillis(-4_611_686_018_427_387_903L)

        fun isInfinite(value: Long): Boolean = value == INFINITE || value == NEG_INFINITE

        /**
         * A finite value added to an infinite one returns the infinite one. Two infinities whose
         * xor is negative, meaning opposite signs, make require throw an IllegalArgumentException.
         */
        fun plus(variance: Long, nanos: Long): Long {
            if (isInfinite(variance)) {
                require(!isInfinite(nanos) || (variance xor nanos) >= 0) {
                    "Summing infinite durations of different signs yields an undefined result."
                }
                return variance
            }
            if (isInfinite(nanos)) return nanos
            val varianceUnit = variance.toInt() and 1
            val nanosUnit = nanos.toInt() and 1
            return when {
                varianceUnit == nanosUnit -> {
                    val sum = (variance shr 1) + (nanos shr 1)
                    if (varianceUnit == 0) {
                        // Outside this range the nanosecond sum is cut to whole milliseconds and
                        // re-encoded in the millisecond unit.
                        if (sum >= -4_611_686_018_426_999_999 && sum < 4_611_686_018_427_000_000) {
                            sum shl 1
                        } else {
                            durationOfMillis(sum / 1_000_000)
                        }
                    } else {
                        durationOfMillisNormalized(sum)
                    }
                }

                // Mixed units go through addRaw with the millisecond magnitude first, whichever
                // operand carried it.
                varianceUnit == 1 -> addRaw(variance shr 1, nanos shr 1)
                else -> addRaw(nanos shr 1, variance shr 1)
            }
        }

        /**
         * Folds the whole milliseconds of nanos into millis and rebuilds the total in nanoseconds
         * when it fits: addRaw(2, 3_500_000) gives totalNanos 5_500_000 and raw 11_000_000. Larger
         * totals go through coerceInLong to durationOfMillis, and the sub-millisecond remainder is
         * dropped.
         */
        fun addRaw(millis: Long, nanos: Long): Long {
            val nanosPerMilli = 1_000_000
            val whole = nanos / nanosPerMilli
            val totalMillis = millis + whole
            if (totalMillis >= -4_611_686_018_426 && totalMillis < 4_611_686_018_427) {
                val totalNanos = totalMillis * nanosPerMilli + nanos % nanosPerMilli
                return totalNanos shl 1
            }
            return durationOfMillis(totalMillis.coerceInLong(-4_611_686_018_427_387_903, 4_611_686_018_427_387_903))
        }

        /**
         * Negates the magnitude and then restores the unit bit: raw 7 (3 ms) becomes -6 + 1 = -5,
         * and -5 shr 1 is -3.
         */
        fun negate(value: Long): Long = (-(value shr 1) shl 1) + (value.toInt() and 1)

        /**
         * Infinities map to the Long extremes. Other values are read in the unit named by the low
         * bit.
         */
        fun convertTo(value: Long, unit: DurationUnit): Long = when (value) {
            INFINITE -> Long.MAX_VALUE
            NEG_INFINITE -> Long.MIN_VALUE
            else -> {
                val units = if ((value.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
                convertDurationUnit(value shr 1, units, unit)
            }
        }

        /**
         * A millisecond value keeps only its last three digits, so 1_500 ms gives 500_000_000.
         */
        fun nanosecondsComponent(value: Long): Int {
            if (isInfinite(value)) return 0
            val flagBit = (value.toInt() and 1) == 1
            return (if (flagBit) ((value shr 1) % 1_000) * 1_000_000 else (value shr 1) % 1_000_000_000).toInt()
        }

        /**
         * Pads leftoverUnits to fractionalDigits. It trims trailing zeros when at most two digits
         * remain and otherwise cuts to a multiple of three: 2 s with 250_000_000 gives 2.25s, and
         * 1 ms with 234_500 gives 1.234500ms.
         */
        fun appendFractional(
            builder: StringBuilder,
            wholeUnits: Int,
            leftoverUnits: Int,
            fractionalDigits: Int,
            unitSuffix: String,
            forceLeadingZeros: Boolean,
        ) {
            builder.append(wholeUnits)
            if (leftoverUnits != 0) {
                builder.append('.')
                val fractionalPart = leftoverUnits.toString().padStart(fractionalDigits, '0')
                val lastNonZero = fractionalPart.indexOfLast { it != '0' }
                if (!forceLeadingZeros && lastNonZero + 1 < 3) {
                    builder.append(fractionalPart, 0, lastNonZero + 1)
                } else {
                    val digitsCount = (lastNonZero + 3) / 3 * 3
                    builder.append(fractionalPart, 0, digitsCount)
                }
            }
            builder.append(unitSuffix)
        }
    }
}
