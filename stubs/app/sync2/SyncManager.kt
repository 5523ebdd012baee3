// Stand-in for the project's app.sync2.SyncManager until the cloud-sync job writes it (one class
// with ClearStatement and Syncer there): triggerSync, which asks for a push after watching, and
// requestSync, which asks for one after a reminder change, do nothing here; the sync settings have
// pulling after login off, pullAll and startSync (a new profile's first sync) do nothing.
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SyncManager {
    /** The sync choices the login reads. */
    class Settings(val autoPull: Boolean = false)

    val settings = Settings()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun pullAll() = Unit

    fun startSync() = Unit

    companion object {
        @JvmStatic
        fun triggerSync(manager: SyncManager) = Unit

        @JvmStatic
        fun requestSync(manager: SyncManager) = Unit
    }
}
