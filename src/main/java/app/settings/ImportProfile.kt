/*
 * Imports a backup from the given Uri and reports either the imported item count or the failure's
 * message.
 */
package app.settings

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class ImportProfile(
    private val state: SettingsViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val count: Result<Int> = state.backupManager.importBackup(uri)
        val message: String =
            count.exceptionOrNull()?.let {
                "Import failed: ${it.message ?: "unknown error"}"
            } ?: "Imported ${count.getOrThrow()} items."
        state.messages.value = message
    }
}
