package app.model

/** A row of the vod_streams table. */
data class VodStreamInfo(
    val streamId: Int,
    val name: String,
    val categoryId: String?,
    val posterUrl: String?,
    val rating: String?,
    val extension: String,
    val resumePositionMs: Long,
    val isFavorite: Boolean,
    val addedAt: Long,
)
