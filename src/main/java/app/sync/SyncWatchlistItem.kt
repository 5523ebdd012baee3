/*
 * Serializable watchlist entry. Key, content fields, title and addedAt are required; subtitle,
 * artworkUrl and profileId may be omitted.
 */
package app.sync

import kotlinx.serialization.Serializable

@Serializable
data class SyncWatchlistItem(
    val key: String,
    val contentType: String,
    val contentId: Int,
    val title: String,
    val subtitle: String? = null,
    val artworkUrl: String? = null,
    val addedAt: Long,
    val profileId: Long = 0,
)
