package app.model

/** A row of the epg_programmes table; times are epoch milliseconds. */
data class ProgramInfo(
    val channelId: String,
    val startEpochMillis: Long,
    val endEpochMillis: Long,
    val title: String,
    val description: String?,
)
