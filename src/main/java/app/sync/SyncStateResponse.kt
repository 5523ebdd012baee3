/*
 * Serializable snapshot of synced user state, with server version, update time and device id.
 * Every field has a default, so a payload that omits any section still decodes, using empty
 * values, zero or null.
 */
package app.sync

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SyncStateResponse(
    val favorites: Favorites = Favorites(),
    val watchlist: List<SyncWatchlistItem> = emptyList(),
    val reminders: List<SyncReminderItem> = emptyList(),
    val recents: SyncRecents = SyncRecents(),
    val profiles: List<SyncProfile> = emptyList(),
    val groups: List<SyncGroup> = emptyList(),
    val settings: JsonElement? = null,

    val serverVersion: Long = 0,
    val updatedAt: Long = 0,
    val deviceId: String? = null,
)
