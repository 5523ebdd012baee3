/*
 * Converts a model into the form used to load it, with kind fixing both the expected model type
 * and the conversion. Byte arrays are wrapped in a ByteBuffer, file Uris become Files, resource
 * ids and name-based android.resource Uris become id-based android.resource Uris, and any other
 * kind parses a string as a Uri. Null means the model is not handled.
 */
package app.media

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer

/** Maps a model to the data loaded for it; [kind] selects the mapping. */
class MultiTypeLoader(private val kind: Int) {

    fun map(model: Any, options: Options): Any? {
        return when (kind) {
            // wrap shares the array, so later changes to it show through the buffer.
            0 -> ByteBuffer.wrap(model as ByteArray)
            1 -> (model as Uri).toLocalUri()
            2 -> (model as ModelReference).uri
            3 -> {
                val context = options.context
                val resourceId = (model as Number).toInt()
                try {
                    // Only confirms the id names an existing resource; an unknown id throws
                    // NotFoundException, and both cases return null.
                    if (context.resources.getResourceEntryName(resourceId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://${context.packageName}/$resourceId")
            }
            4 -> {
                val uri = model as Uri
                if (uri.scheme != "android.resource") {
                    null
                } else {
                    val authority = uri.authority
                    if (authority == null || authority.isBlank() || uri.pathSegments.size != 2) {
                        null
                    } else {
                        val packageName = uri.authority.orEmpty()
                        val resources = options.context.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val name = pathSegments[1]
                        @Suppress("DiscouragedApi")
                        val id = resources.getIdentifier(name, type, packageName)
                        // getIdentifier returns 0 for an unknown name, which check turns into
                        // IllegalStateException instead of null.
                        check(id != 0) { "Invalid android.resource URI: $uri" }
                        Uri.parse("android.resource://$packageName/$id")
                    }
                }
            }
            else -> Uri.parse(model as String)
        }
    }

    private fun Uri.toLocalUri(): File? {
        if (isAndroidAssetUri()) {
            return null
        }
        val scheme = scheme
        if (scheme != null && scheme != "file") {
            return null
        }
        // Accepts only absolute paths with at least one segment; a file Uri yields its path, a
        // scheme-less one its whole string, e.g. /sdcard/a.jpg.
        if (path.orEmpty().startsWith('/') && pathSegments.firstOrNull() != null) {
            return if (scheme == "file") {
                path?.let(::File)
            } else {
                File(toString())
            }
        }
        return null
    }
}
