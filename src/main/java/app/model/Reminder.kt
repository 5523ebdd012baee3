package app.model

/** A row of the reminders table; id 0 lets the database assign one. */
data class Reminder(
    val id: Long,
    val channelId: String,
    val channelName: String,
    val streamId: Int?,
    val programmeTitle: String,
    val programmeStartMillis: Long,
    val programmeEndMillis: Long,
    val triggerAtMillis: Long,
    val leadMinutes: Int,
    val profileId: Long,
)
