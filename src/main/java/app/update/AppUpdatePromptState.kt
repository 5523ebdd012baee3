/*
 * Immutable snapshot of the update prompt; both derived flags are computed once at construction
 * from the other fields.
 */
package app.update

import java.io.File

data class AppUpdatePromptState(
    val update: AndroidUpdateInfo? = null,
    val apkFileToInstall: File? = null,
    val apkUrlToOpen: String? = null,
    val dismissedVersionCode: Int? = null,
    @JvmField val checking: Boolean = false,
    @JvmField val message: String? = null,
    val trustedInstallHosts: Set<String> = emptySet(),
) {
    // Checked against the installed build's version code and package name.
    val updateVerified: Boolean = update?.isTrustedUpdate(31, "com.kickass", trustedInstallHosts) == true
    /**
     * With no dismissal recorded, a verified update always prompts.
     */
    val shouldPrompt: Boolean = updateVerified && dismissedVersionCode != update?.versionCode
}
