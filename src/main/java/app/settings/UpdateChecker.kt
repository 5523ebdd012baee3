package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.update.AndroidUpdateInfo
import util.errorMessage

/**
 * Records the result in updateState. A thrown fetch error becomes an error status instead of
 * propagating.
 */
internal class UpdateChecker(
    private val state: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow: MutableStateFlow<AppUpdateUiState> = state.updateState
        // Clears the status and any verified file before fetching, so a stale verification is not
        // shown with the new check.
        flow.value = flow.value.copy(
            isChecking = true,
            status = null,
            verifiedFile = null,
        )
        val outcome: Result<AndroidUpdateInfo> = runCatching {
            state.updateSource.client.fetchUpdate()
        }
        // A blank versionName falls back to the code, e.g. "Update #45 is available."
        outcome.onSuccess { update ->
            val message: String =
                if (update.check(31, "com.kickass", state.endpointConfig.packageName)) {
                    "Update ${
                        update.versionName.ifBlank {
                            "#${update.versionCode}"
                        }
                    } is available."
                } else if (update.versionCode > 31 && update.releaseNotes.isNotBlank()) {
                    "Update metadata did not match this app."
                } else {
                    "This app is up to date."
                }
            // Builds a new state rather than a copy, so any field not passed takes the constructor
            // default.
            state.updateState.value =
                AppUpdateUiState(
                    update = update,
                    status = message,
                    packageName = state.endpointConfig.packageName,
                )
        }
        outcome.exceptionOrNull()?.let { t ->
            state.updateState.value =
                AppUpdateUiState(
                    status = errorMessage("Could not check for updates", t),
                    packageName = state.endpointConfig.packageName,
                )
        }
    }
}
