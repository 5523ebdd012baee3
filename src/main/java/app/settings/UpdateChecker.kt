/*
 * Fetches the latest Android update and publishes the outcome to updateState. The state is first
 * set to checking, with no message or file. The fetch result or its error then replaces the whole
 * state, which also clears checking.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.update.AndroidUpdateInfo
import app.ui.util.DbUtil

internal class UpdateChecker(
    private val state: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow: MutableStateFlow<AppUpdateUiState> = state.updateState
        flow.value = flow.value.copy(
            checking = true,
            message = null,
            apkFileToInstall = null,
        )
        // runCatching turns a thrown fetch error into a failed Result, so exactly one of the two
        // branches below runs.
        val outcome: Result<AndroidUpdateInfo> = runCatching {
            state.appUpdateRepository.api.latestAndroidUpdate()
        }
        // An untrusted update with a versionCode above 31 is reported as a mismatch. Any other
        // untrusted one counts as up to date. A blank versionName falls back to "#" plus the code,
        // e.g. "#42".
        outcome.onSuccess { update ->
            val message: String =
                if (update.isTrustedUpdate(31, "com.kickass", state.endpointConfig.backendHosts)) {
                    "Update ${
                        update.versionName.ifBlank {
                            "#${update.versionCode}"
                        }
                    } is available."
                } else if (update.versionCode > 31) {
                    "Update metadata did not match this app."
                } else {
                    "This app is up to date."
                }
            state.updateState.value =
                AppUpdateUiState(
                    latest = update,
                    message = message,
                    trustedInstallHosts = state.endpointConfig.backendHosts,
                )
        }
        outcome.exceptionOrNull()?.let { t ->
            state.updateState.value =
                AppUpdateUiState(
                    message = DbUtil.messageWithCause("Could not check for updates", t),
                    trustedInstallHosts = state.endpointConfig.backendHosts,
                )
        }
    }
}
