package backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A watchlist entry persisted in the backup. */
@Serializable
data class WatchlistRecord(
    val key: String,
    @SerialName("content_type") val contentType: String,
    @SerialName("content_id") val contentId: Int,
    val title: String,
    val subtitle: String? = null,
    @SerialName("artwork_url") val artworkUrl: String? = null,
    @SerialName("added_at") val addedAt: Long,
)
