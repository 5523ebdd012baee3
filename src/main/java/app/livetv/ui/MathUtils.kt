/*
 * Supplies small numeric helpers: clamping extensions for Long, Float, Double, Int and any
 * Comparable, packing two floats into one Long by their raw bits, halving both halves of such a
 * Long, mapping single-bit type values to indexes, and building int ranges. createHandler returns
 * a Handler for a looper, using z_2.c on API 28 and above and a reflective constructor call with
 * async set to true below that.
 */
package app.livetv.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.z_2

import java.lang.reflect.InvocationTargetException

fun Long.fastCoerceAtLeast(minimumValue: Long): Long = if (this < minimumValue) minimumValue else this

fun Float.fastCoerceAtLeast(minimumValue: Float): Float = if (this < minimumValue) minimumValue else this

fun <T : Comparable<T>> T.fastCoerceAtLeast(minimumValue: T): T {
   return if (this < minimumValue) minimumValue else this
}

fun Float.fastCoerceAtMost(maximumValue: Float): Float = if (this > maximumValue) maximumValue else this

fun Long.fastCoerceAtMost(maximumValue: Long): Long = if (this > maximumValue) maximumValue else this

/**
 * Throws before clamping when the range is empty, while equal bounds are allowed. A NaN receiver
 * fails both comparisons and is returned as NaN.
 */
fun Float.fastCoerceIn(minimumValue: Float, maximumValue: Float): Float {
   if (minimumValue > maximumValue) throw IllegalArgumentException(
      "Cannot coerce value to an empty range: " +
         "maximum $maximumValue is less than minimum $minimumValue."
   )
   if (this < minimumValue) return minimumValue
   if (this > maximumValue) return maximumValue
   return this
}

/**
 * Follows the same rules as the Float overload, including returning a NaN receiver unchanged.
 */
fun Double.fastCoerceIn(minimumValue: Double, maximumValue: Double): Double {
   if (minimumValue > maximumValue) throw IllegalArgumentException(
      "Cannot coerce value to an empty range: " +
         "maximum $maximumValue is less than minimum $minimumValue."
   )
   if (this < minimumValue) return minimumValue
   if (this > maximumValue) return maximumValue
   return this
}

fun Long.fastCoerceIn(minimumValue: Long, maximumValue: Long): Long {
   if (minimumValue > maximumValue) throw IllegalArgumentException(
      "Cannot coerce value to an empty range: " +
         "maximum $maximumValue is less than minimum $minimumValue."
   )
   if (this < minimumValue) return minimumValue
   if (this > maximumValue) return maximumValue
   return this
}

fun Int.fastCoerceIn(minimumValue: Int, maximumValue: Int): Int {
   if (minimumValue > maximumValue) throw IllegalArgumentException(
      "Cannot coerce value to an empty range: " +
         "maximum $maximumValue is less than minimum $minimumValue."
   )
   if (this < minimumValue) return minimumValue
   if (this > maximumValue) return maximumValue
   return this
}

/**
 * Places val1's bits in the high 32 bits and val2's bits in the low 32. The mask stops a negative
 * val2, whose sign-extended Long is all ones above bit 31, from overwriting val1. Example:
 * packFloats(1f, 2f) gives 0x3F80000040000000.
 */
inline fun packFloats(val1: Float, val2: Float): Long {
    // floatToRawIntBits preserves NaN variations while floatToIntBits does not.
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return v1.shl(32) or v2.and(0xFFFFFFFF)
}

/**
 * Below API 28, if the async constructor cannot be found or called, a warning is logged and a
 * plain Handler(looper) is returned. If the constructor itself throws, a RuntimeException or Error
 * is rethrown as it is and any other cause is wrapped.
 */
fun createHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        return z_2.c(looper)
    } else {
        val handlerClass = Handler::class.java
        val looperClass = Looper::class.java
        try {
            // Handler(Looper, Callback, boolean async) is hidden before API 28
            val clazz = handlerClass.getDeclaredConstructor(
                looperClass,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return clazz.newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            if (cause is Error) {
                throw cause
            }
            throw RuntimeException(cause)
        }
    }
}

/**
 * Unpacks both halves as floats, halves each one and repacks them the same way packFloats does.
 * Example: the packed (1f, 2f) becomes (0.5f, 1f).
 */
inline fun halveSizePacked(value: Long): Long {
    // floatToRawIntBits preserves NaN variations while floatToIntBits does not.
    val v1 = (Float.fromBits(value.shr(32).toInt()) / 2f).toRawBits().toLong()
    val v2 = (Float.fromBits(value.and(0xFFFFFFFF).toInt()) / 2f).toRawBits().toLong()
    return v1.shl(32) or v2.and(0xFFFFFFFF)
}

/**
 * Maps each power of two from 1 to 512 to its bit position, 0 to 9; any other value, such as 0 or
 * 3, throws.
 */
fun typeToIndex(type: Int): Int =
    when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, " +
                "type=$type")
    }

/**
 * Keeps first and last but uses the given step size. Example: (1..10).withStep(3) yields 1, 4, 7,
 * 10.
 */
fun IntRange.withStep(step: Int): IntProgression {
   require(step > 0) { "Step must be positive, was: $step." }
   return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Excludes to itself. When to is Int.MIN_VALUE, to - 1 would overflow to Int.MAX_VALUE, so the
 * empty range is returned instead. Example: 2.until(5) is 2..4.
 */
fun Int.until(to: Int): IntRange {
   if (to <= Int.MIN_VALUE) return IntRange.EMPTY
   return this .. (to - 1)
}
