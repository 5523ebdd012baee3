/*
 * Serializable data for a named, positioned group tied to a profile id, with member stream ids
 * that default to empty when absent.
 */
package backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupRecord(
    val id: Long,
    @SerialName("profile_id") val profileId: Long,
    val name: String,
    val position: Int,
    @SerialName("member_stream_ids") val memberStreamIds: List<Int> = emptyList(),
)
