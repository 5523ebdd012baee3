package app.model

/** A row of the epg_programmes table; times are epoch milliseconds. */
data class ProgramInfo(
    @JvmField val channelId: String,
    @JvmField val startEpochMillis: Long,
    @JvmField val endEpochMillis: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
)
