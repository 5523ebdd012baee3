package app.model

/** A row of the watchlist table; key is the primary key. */
data class WatchlistEntity(
    @JvmField val key: String,
    @JvmField val contentType: String,
    @JvmField val contentId: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val artworkUrl: String?,
    @JvmField val addedAt: Long,
    @JvmField val profileId: Long,
)
