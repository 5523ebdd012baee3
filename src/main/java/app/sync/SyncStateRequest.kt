/*
 * Serializable payload for a client's full sync state: favorites, watchlist, reminders, recents,
 * profiles, groups and free-form JSON settings. It also carries the sending device and a client
 * version that defaults to 0.
 */
package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("com.xtreamiptv.core.network.SyncStateRequest")
data class SyncStateRequest(
    val favorites: Favorites = Favorites(),
    val watchlist: List<SyncWatchlistItem> = emptyList(),
    val reminders: List<SyncReminderItem> = emptyList(),
    val recents: SyncRecents = SyncRecents(),
    val profiles: List<SyncProfile> = emptyList(),
    val groups: List<SyncGroup> = emptyList(),
    val settings: JsonElement? = null,
    val deviceId: String? = null,
    val clientVersion: Long = 0L
)
