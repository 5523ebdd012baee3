/*
 * Enqueues EpgSyncWorker work with the application context, but only when the auth state read at
 * call time says the user is authenticated.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthUiState
import com.xtreamiptv.epg.EpgSyncWorker

class EpgSyncJob(
    private val context: Context,
    private val state: MutableState<AuthUiState>,
) {
    fun run() {
        val current = state.value
        if (current.authenticated) {
            EpgSyncWorker.enqueue(context.applicationContext)
        }
    }
}
