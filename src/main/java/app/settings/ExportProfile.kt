/*
 * Exports a backup to the given Uri through backupManager and reports success or failure as a
 * message.
 */
package app.settings

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class ExportProfile(
    private val state: SettingsViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A false return, not an exception, is what selects the failure text.
        val exported: Boolean = state.backupManager.exportBackup(uri)
        val message: String =
            if (exported) {
                "Profile exported."
            } else {
                "Export failed."
            }
        state.messages.value = message
    }
}
