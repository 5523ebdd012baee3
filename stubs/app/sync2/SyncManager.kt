// Stand-in for the project's app.sync2.SyncManager until the cloud-sync job writes it (one class
// with ClearStatement and Syncer there): triggerSync, which asks for a push after watching, and
// requestSync, which asks for one after a reminder change, do nothing here.
package app.sync2

class SyncManager {
    companion object {
        @JvmStatic
        fun triggerSync(manager: SyncManager) = Unit

        @JvmStatic
        fun requestSync(manager: SyncManager) = Unit
    }
}
