// Stand-in for kotlin.time's internal convertDurationUnit under the name app.util.convertDurationUnit:
// the value in one unit converted to another (as the JVM stdlib does it, through TimeUnit).
package app.util

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
