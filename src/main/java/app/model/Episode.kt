package app.model

/**
 * A row of the episodes table (columns episodeId, seriesId, seasonNumber, episodeNumber, title,
 * extension, plot, imageUrl, durationSeconds, resumePositionMs).
 */
data class Episode(
    val id: Int,
    val seriesId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val title: String,
    val extension: String,
    val plot: String?,
    val coverUrl: String?,
    val durationSeconds: Int?,
    val resumePositionMs: Long,
)
