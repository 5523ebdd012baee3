package xtream.model

/** A single EPG programme for a channel. Times are epoch millis. */
data class EpgProgramme(
    val channelId: String,
    val title: String,
    val description: String?,
    val startEpochMillis: Long,
    val endEpochMillis: Long,
)
