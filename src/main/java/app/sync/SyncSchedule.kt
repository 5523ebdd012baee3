package app.sync

/** A synced schedule: key, label, start and end, and its minute of the day (DispatchFunction kind 29). */
class SyncSchedule(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val minuteOfDay: Int,
)
