package app.settings

import app.update.AndroidUpdateInfo
import java.io.File

data class AppUpdateUiState(
    @JvmField val checking: Boolean = false,
    val latest: AndroidUpdateInfo? = null,
    val message: String? = null,
    val apkFileToInstall: File? = null,
    val trustedInstallHosts: Set<String>
)
