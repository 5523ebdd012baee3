/*
 * Opens the pending update URL in an external viewer as a new task. It clears the prompt message
 * on success, or shows the exception's message or a default text on failure.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.update.AppUpdatePromptState
import app.update.UpdateViewModel

class OpenUpdateJob(
    private val state: MutableState<AppUpdatePromptState>,
    private val context: Context,
    private val callbacks: UpdateViewModel,
) {
    suspend fun run() {
        // Returns without doing anything when no URL is pending.
        val url = state.value.apkUrlToOpen ?: return
        runCatching {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }.fold(
            onSuccess = { callbacks.clearMessage() },
            onFailure = { callbacks.showMessage(it.message ?: "Could not open update download") },
        )
    }
}
