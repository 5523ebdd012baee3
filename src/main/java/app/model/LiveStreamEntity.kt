/*
 * Holds one live stream's fields, where the nullable ones (category, logo, EPG channel, last
 * watched time) may be absent.
 */
package app.model

data class LiveStreamEntity(
    @JvmField val streamId: Int,
    @JvmField val name: String,
    @JvmField val categoryId: String?,
    @JvmField val logoUrl: String?,
    @JvmField val epgChannelId: String?,
    @JvmField val tvArchive: Int,
    @JvmField val tvArchiveDurationDays: Int,
    @JvmField val extension: String,
    @JvmField val isFavorite: Boolean,
    @JvmField val lastWatchedAt: Long?,
)
