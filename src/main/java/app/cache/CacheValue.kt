/*
 * Holds a bitmap with string extras and compares by both fields, and hashCode combines the same
 * two fields with the 31 multiplier so that equal values hash alike.
 */
package app.cache

import android.graphics.Bitmap

class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheValue) return false
        return bitmap == other.bitmap && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
