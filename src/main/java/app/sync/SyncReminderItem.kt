package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A programme reminder as exchanged during sync.
 *
 * [streamId] and [profileId] are optional in the serialized form.
 */
@Serializable
@SerialName("com.xtreamiptv.core.network.SyncReminderItem")
data class SyncReminderItem(
    val channelId: String,
    val channelName: String,
    val streamId: Int? = null,
    val programmeTitle: String,
    val programmeStartMillis: Long,
    val programmeEndMillis: Long,
    val leadMinutes: Int,
    val profileId: Long = 0,
)
