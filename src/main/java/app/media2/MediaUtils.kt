/*
 * Collects small media helpers: SDK-dependent bitmap configs, quiet closing, MIME lookup from a
 * URL's extension, asset-URI detection and size resolution; none of the methods uses another
 * member.
 */
package app.media2

import N4.v_2
import app.dimension.DimensionMode
import app.dimension.PxDimension
import app.size.NumberParser
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import java.io.Closeable

object MediaUtils {

    /**
     * RGBA_F16 is offered only from API 26 (O); older devices get just ARGB_8888.
     */
    val bitmapConfigs: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }

    /**
     * HARDWARE needs API 26, so older versions fall back to ARGB_8888.
     */
    val hardwareConfig: Bitmap.Config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }

    /**
     * The 20 only sets the initial capacity, so v_2 receives an empty array.
     */
    val extensionSet: v_2 = v_2(ArrayList<String>(20).toTypedArray())

    /**
     * Runtime exceptions still propagate; only checked ones such as IOException are swallowed.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
            // Ignore
        }
    }

    fun getMimeType(mimeTypeMap: MimeTypeMap, url: String?): String? {
        if (url.isNullOrBlank()) {
            return null
        }

        // The fragment is cut first, then the query, so "a/b.png?x=1#top" becomes "a/b.png".
        val filename = url.substringBefore('#').substringBefore('?')

        // Only the last path segment is used, so a dot in a directory is ignored: "v1.2/file"
        // gives "" and "a/b.tar.gz" gives "gz".
        val extension =
            filename.substringAfterLast('/').substringAfterLast('.', "")
        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }

    fun isAndroidAssetUri(uri: Uri): Boolean {
        // A file URI with no path segments is not an asset URI.
        return uri.scheme == ContentResolver.SCHEME_FILE &&
                uri.pathSegments.firstOrNull() == "android_asset"
    }

    /**
     * Only a PxDimension yields real pixels; any other size becomes an Int bound chosen by the
     * mode.
     */
    fun resolveSize(size: NumberParser, mode: DimensionMode): Int {
        return when (size) {
            is PxDimension -> size.px
            else -> when (mode) {
                DimensionMode.Initial -> Int.MIN_VALUE
                DimensionMode.Maximum -> Int.MAX_VALUE
            }
        }
    }

}
