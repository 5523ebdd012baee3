package app.model

/**
 * A row of the episodes table (columns episodeId, seriesId, seasonNumber, episodeNumber, title,
 * extension, plot, imageUrl, durationSeconds, resumePositionMs).
 */
data class Episode(
    @JvmField val id: Int,
    @JvmField val seriesId: Int,
    @JvmField val seasonNumber: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val title: String,
    @JvmField val extension: String,
    @JvmField val plot: String?,
    @JvmField val coverUrl: String?,
    @JvmField val durationSeconds: Int?,
    @JvmField val resumePositionMs: Long,
)
