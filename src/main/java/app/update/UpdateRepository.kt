package app.update

import android.content.Context
import java.io.File
import java.security.DigestInputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exposes the API, which callers use directly, and fetches an update's APK into the app's cache.
 */
class UpdateRepository(
    val api: UpdateApi,
    private val context: Context,
) {
    /**
     * Downloads the APK of [update] and keeps it only when its SHA-256 is the manifest's; any
     * other file is deleted and the result is a failure.
     */
    suspend fun verifyPackage(update: AndroidUpdateInfo): Result<File> = runCatching {
        val file = File(context.cacheDir, "updates/${update.packageName}-${update.versionCode}.apk")
        val digest = MessageDigest.getInstance("SHA-256")
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            api.downloadApk(update.apkUrl).byteStream().use { input ->
                file.outputStream().use { output -> DigestInputStream(input, digest).copyTo(output) }
            }
        }
        val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
        if (!sha256.equals(update.sha256, ignoreCase = true)) {
            file.delete()
            throw SecurityException("Update package could not be verified")
        }
        file
    }
}
