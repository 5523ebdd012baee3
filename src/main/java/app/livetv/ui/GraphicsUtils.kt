/*
 * Packs pairs of 32-bit values into one Long and unpacks them, for bitmap sizes and corner radii.
 * Also builds a network request that skips rejected capabilities, and maps SourceData to
 * DataHolder.
 */
package app.livetv.ui

import android.graphics.drawable.Drawable
import android.net.NetworkRequest
import android.util.Log
import store.DataHolder
import store.SourceData

fun createImageSource(image: u0.f_2, quality: Int): z0.a_2 {
    val bitmap = image.a
    // Width in the high 32 bits, height in the low 32 bits.
    val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xFFFFFFFFL)
    val source = z0.a_2(image, 0L, size)
    source.k = quality
    return source
}

fun setDrawableTint(drawable: Drawable, color: Int) {
    drawable.setTint(color)
}

/**
 * Puts x's raw bits in the high half and y's in the low half. The mask on the low half is needed
 * because a negative Int sign-extends. For y = -1.0f, the bits 0xBF800000 widen to
 * 0xFFFFFFFFBF800000, which would overwrite x's half. The mask keeps 0x00000000BF800000.
 */
fun packFloatsToLong(x: Float, y: Float): Long {
    val bits1 = x.toRawBits()
    val bits2 = y.toRawBits()
    val high = bits1.toLong()
    val low = (bits2.toLong() and 0xFFFFFFFFL)
    return (high shl 32) or low
}

/**
 * Reverses packFloatsToLong. Because Float == follows IEEE rules, a NaN half never equals itself,
 * so it always takes the elliptical branch.
 */
fun cornerRadiusToString(packed: Long): String {
    val x = Float.fromBits((packed shr 32).toInt())
    val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return if (x == y) {
        "CornerRadius.circular(${formatFloat(x)})"
    } else {
        "CornerRadius.elliptical(${formatFloat(x)}, ${formatFloat(y)})"
    }
}

fun areLongsEqual(a: Long, b: Long): Boolean = a == b

fun areIntsEqual(a: Int, b: Int): Boolean = a == b

fun buildNetworkRequest(capabilities: IntArray, transportTypes: IntArray): y2.e_2 {
    val builder = NetworkRequest.Builder()
    // A capability that the builder rejects with IllegalArgumentException is skipped and the loop
    // continues. Transport types have no such guard, so an exception from addTransportType escapes
    // this function.
    capabilities.forEach { cap ->
        try {
            builder.addCapability(cap)
        } catch (e: IllegalArgumentException) {
            val logger = o2.w.d()
            if (logger.a <= Log.WARN) {
                Log.w(y2.e_2.b, "Ignoring adding capability '$cap'", e)
            }
        }
    }
    transportTypes.forEach { transport ->
        builder.addTransportType(transport)
    }
    return y2.e_2(builder.build())
}

const val DEFAULT_FLAGS = 0

fun SourceData.toDataHolder(): DataHolder {
    return DataHolder(
    uri,
    tag
)
}
