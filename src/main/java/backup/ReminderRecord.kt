/*
 * Serializable reminder for one programme on a channel: the title, start and end millis, an
 * optional stream id and a lead time in minutes.
 */
package backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fixed serial name keeps the descriptor independent of the package, and an absent stream_id
 * decodes as null.
 */
@Serializable
@SerialName("com.xtreamiptv.backup.ReminderRecord")
data class ReminderRecord(
    @SerialName("channel_id") val channelId: String,
    @SerialName("channel_name") val channelName: String,
    @SerialName("stream_id") val streamId: Int? = null,
    @SerialName("programme_title") val programmeTitle: String,
    @SerialName("programme_start_millis") val programmeStartMillis: Long,
    @SerialName("programme_end_millis") val programmeEndMillis: Long,
    @SerialName("lead_minutes") val leadMinutes: Int,
)
