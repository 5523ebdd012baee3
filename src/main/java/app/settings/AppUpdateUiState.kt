/*
 * Immutable update-screen state, replaced by copy; trustedInstallHosts has no default, so every
 * caller must supply it.
 */
package app.settings

import app.update.AndroidUpdateInfo
import java.io.File

data class AppUpdateUiState(
    @JvmField val checking: Boolean = false,
    @JvmField val latest: AndroidUpdateInfo? = null,
    @JvmField val message: String? = null,
    @JvmField val apkFileToInstall: File? = null,
    @JvmField val trustedInstallHosts: Set<String>
)
