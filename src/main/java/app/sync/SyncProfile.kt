package app.sync

import kotlinx.serialization.Serializable

/** Cloud-sync representation of a profile. */
@Serializable
data class SyncProfile(
    val id: Long,
    val name: String,
    val avatarColor: Long,
    val createdAt: Long
)
