package app.sync

import kotlinx.serialization.Serializable

/**
 * Cloud-sync representation of a group, including its ordered member
 * stream IDs.
 */
@Serializable
data class SyncGroup(
    val id: Long,
    val profileId: Long,
    val name: String,
    val position: Int,
    /**
     * Ordered list of member stream IDs for this group.
     * Defaults to empty when absent from the input.
     */
    val memberStreamIds: List<Int> = emptyList()
)
