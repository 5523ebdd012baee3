/*
 * Joins a trimmed, non-blank image path onto a base URL with exactly one slash between them, or
 * returns null for a blank path.
 */
package xtream.model

object ImageUrls {
    fun buildImageUrl(path: String?, tmdbBaseUrl: String): String? {
        val cleanPath = path?.trim()?.takeIf { it.isNotBlank() } ?: return null
        return tmdbBaseUrl.trimEnd('/') + "/" + cleanPath.trimStart('/')
    }
}
