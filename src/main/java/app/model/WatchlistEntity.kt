package app.model

/** A row of the watchlist table; key is the primary key. */
data class WatchlistEntity(
    val key: String,
    val contentType: String,
    val contentId: Int,
    val title: String,
    val subtitle: String?,
    val artworkUrl: String?,
    val addedAt: Long,
    val profileId: Long,
)
