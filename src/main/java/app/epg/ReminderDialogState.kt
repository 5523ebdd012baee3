package app.epg

import app.model.ProgramInfo

/** The programme whose reminder dialog is open, its channel, and whether a reminder is already set. */
data class ReminderDialogState(
    @JvmField val programme: ProgramInfo,
    @JvmField val hasReminder: Boolean,
    @JvmField val channelName: String,
    @JvmField val channelId: String,
    @JvmField val streamId: Int?,
)
