// Stand-in for the Compose runtime's snapshot globals (androidx.compose.runtime.snapshots.SnapshotKt:
// the lock, the current global snapshot, advancing it) that app.util.ChannelConsumeCoroutine
// (library code R8 merged into the app) uses under the name app.snapshot.SnapshotRegistry.
package app.snapshot

import androidx.compose.runtime.snapshots.Snapshot

object SnapshotRegistry {
    @JvmField
    val lock = Any()

    /** The global snapshot's modified set is the runtime's own; the stand-in's stays empty. */
    class GlobalSnapshot {
        val modified: Set<Any?>? = null
    }

    @JvmField
    val currentGlobal = GlobalSnapshot()

    /** Advances the global snapshot: the real runtime's apply notifications. */
    fun advanceGlobal() = Snapshot.sendApplyNotifications()
}
