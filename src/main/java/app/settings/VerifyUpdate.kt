package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.update.AndroidUpdateInfo
import java.io.File

internal class VerifyUpdate(
    private val state: SettingsViewModel,
    private val update: AndroidUpdateInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: Result<File> = state.appUpdateRepository.verifyPackage(update)
        val flow: MutableStateFlow<AppUpdateUiState> = state.updateState
        // Both outcomes clear checking. Only success sets apkFileToInstall, so a failure keeps
        // whatever file the state already held. A failure without a message uses the fallback
        // text.
        flow.value =
            result.exceptionOrNull()?.let { throwable ->
                flow.value.copy(
                    checking = false,
                    message = throwable.message ?: "Update package could not be verified",
                )
            } ?: flow.value.copy(
                checking = false,
                message = "Update verified",
                apkFileToInstall = result.getOrThrow(),
            )
    }
}
