/*
 * Drives the update prompt: it fetches the latest manifest entry, checks it against the installed
 * build and the backend hosts, and either hands the APK URL to the UI or downloads and
 * digest-checks the APK. Every method replaces the single state value with a copy, so fields a
 * copy does not name keep their values, and showMessage and clearMessage reset both hand-off
 * fields.
 */
package app.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.AppEndpointConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UpdateViewModel(
    private val repository: UpdateRepository,
    private val endpointConfig: AppEndpointConfig,
) : ViewModel() {
    /**
     * Trusted hosts are fixed from the endpoint config when the model is created.
     */
    private val _uiState = MutableStateFlow(
        AppUpdatePromptState(
            trustedInstallHosts = endpointConfig.backendHosts,
        )
    )
    val uiState: MutableStateFlow<AppUpdatePromptState> = _uiState
    var hasChecked = false

    fun checkForUpdates(manual: Boolean) {
        _uiState.value = _uiState.value.copy(checking = true, message = null)
        viewModelScope.launch {
            runCatching {
                repository.api.latestAndroidUpdate()
            }.onSuccess { update ->
                val verified = update.isTrustedUpdate(
                    31,
                    "com.kickass",
                    endpointConfig.backendHosts,
                )
                _uiState.value = _uiState.value.copy(
                    update = update,
                    checking = false,
                    message = when {
                        // A verified update takes precedence; otherwise a manual check reports up
                        // to date, even when the fetched entry failed the trust check, and a
                        // background check stays silent.
                        verified -> "Update ready"
                        manual -> "You are up to date"
                        else -> null
                    },
                )
            }.onFailure {
                // A failed fetch leaves the previously stored update in place.
                _uiState.value = _uiState.value.copy(
                    checking = false,
                    message = if (manual) "Could not check for updates" else null,
                )
            }
        }
    }

    fun showMessage(message: String) {
        _uiState.value = _uiState.value.copy(message = message, apkFileToInstall = null, apkUrlToOpen = null)
    }

    fun openUpdate() {
        val update = _uiState.value.update ?: return
        // The stored entry is rechecked here because state keeps a fetched entry whether or not it
        // passed verification.
        if (!update.isTrustedUpdate(31, "com.kickass", endpointConfig.backendHosts)) {
            _uiState.value = _uiState.value.copy(message = "Update package could not be verified")
            return
        }
        _uiState.value = _uiState.value.copy(
            apkUrlToOpen = update.apkUrl,
            message = "Opening update download",
            checking = false,
            apkFileToInstall = null,
        )
    }

    /**
     * Downloads the stored update and keeps it for the installer once its SHA-256 matches; an
     * update that fails the trust check or the download is not offered.
     */
    fun installUpdate() {
        val update = _uiState.value.update ?: return
        if (!update.isTrustedUpdate(31, "com.kickass", endpointConfig.backendHosts)) {
            _uiState.value = _uiState.value.copy(message = "Update package could not be verified")
            return
        }
        // Reuses checking as the busy flag during the download.
        _uiState.value = _uiState.value.copy(checking = true, message = "Downloading update")
        viewModelScope.launch {
            val apk = repository.verifyPackage(update)
            // Exactly one of apkFileToInstall and message is set: the file on success, or the
            // exception text or a fallback on failure.
            _uiState.value = _uiState.value.copy(
                checking = false,
                apkFileToInstall = apk.getOrNull(),
                message = apk.exceptionOrNull()?.let { it.message ?: "Update package could not be verified" },
            )
        }
    }

    fun clearMessage() {
        _uiState.value = _uiState.value.copy(message = null, apkUrlToOpen = null, apkFileToInstall = null)
    }
}
