/*
 * Holds one update manifest entry, read and written with kotlinx.serialization, and decides
 * whether it may be offered to the installed build by version, package, digest format and download
 * URL.
 */
package app.update

import java.util.regex.Pattern
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl.Companion.toHttpUrl

@Serializable
data class AndroidUpdateInfo(
    val platform: String = "android",
    val packageName: String = "",
    @JvmField val versionCode: Int = 0,
    @JvmField val versionName: String = "",
    val apkUrl: String = "",
    val sha256: String = "",
    val releaseNotes: String = "",
) {
    fun isTrustedUpdate(
        currentVersionCode: Int,
        currentPackageName: String,
        trustedHosts: Set<String>,
    ): Boolean {
        // The entry must be strictly newer: with current code 31, versionCode 31 fails and 32
        // passes.
        if (versionCode <= currentVersionCode || apkUrl.isBlank() || packageName != currentPackageName) return false
        if (!Pattern.compile("^[a-fA-F0-9]{64}$").matcher(sha256).matches()) return false
        val verifiedUrl = try {
            apkUrl.toHttpUrl()
        } catch (_: IllegalArgumentException) {
            return false
        }
        // Only an https URL whose host matches a trusted host, ignoring case, and whose path ends
        // in .apk passes.
        return verifiedUrl.scheme == "https" &&
            verifiedUrl.host.lowercase() in trustedHosts.map { it.lowercase() }.toSet() &&
            verifiedUrl.encodedPath.lowercase().endsWith(".apk")
    }
}
