package app.model

/** A row of the vod_streams table. */
data class VodStreamInfo(
    @JvmField val streamId: Int,
    @JvmField val name: String,
    @JvmField val categoryId: String?,
    @JvmField val posterUrl: String?,
    @JvmField val rating: String?,
    @JvmField val extension: String,
    @JvmField val resumePositionMs: Long,
    @JvmField val isFavorite: Boolean,
    @JvmField val addedAt: Long,
)
