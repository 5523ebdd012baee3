package app.model

/**
 * Data class, so equality and copy cover all ten fields, including isFavorite and lastWatchedAt.
 */
data class LiveStreamEntity(
    val streamId: Int,
    val name: String,
    val categoryId: String?,
    val logoUrl: String?,
    val epgChannelId: String?,
    val tvArchive: Int,
    val tvArchiveDurationDays: Int,
    val extension: String,
    val isFavorite: Boolean,
    val lastWatchedAt: Long?,
)
