/*
 * Serializable profile data with snake_case keys; a missing parental_pin decodes as null.
 */
package backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed rather than taken from this class's package.
 */
@Serializable
@SerialName("com.xtreamiptv.backup.ProfileRecord")
data class ProfileRecord(
    val id: Long,
    val name: String,
    @SerialName("avatar_color") val avatarColor: Long,
    @SerialName("created_at") val createdAt: Long,
    @SerialName("parental_pin") val parentalPin: String? = null,
)
