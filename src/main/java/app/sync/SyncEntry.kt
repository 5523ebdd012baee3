package app.sync

/** A synced entry: key, label and item count (DispatchFunction kinds 27 and 28 check and key it). */
class SyncEntry(@JvmField val key: String, @JvmField val label: String, @JvmField val count: Int)
