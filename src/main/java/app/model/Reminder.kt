package app.model

/** A row of the reminders table; id 0 lets the database assign one. */
data class Reminder(
    @JvmField val id: Long,
    @JvmField val channelId: String,
    @JvmField val channelName: String,
    @JvmField val streamId: Int?,
    @JvmField val programmeTitle: String,
    @JvmField val programmeStartMillis: Long,
    @JvmField val programmeEndMillis: Long,
    @JvmField val triggerAtMillis: Long,
    @JvmField val leadMinutes: Int,
    @JvmField val profileId: Long,
)
