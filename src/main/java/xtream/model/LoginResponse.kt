/*
 * Wraps the login reply's user_info and server_info objects; either stays null when its key is
 * absent.
 */
package xtream.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    @SerialName("user_info") val userInfo: AccountInfo? = null,
    @SerialName("server_info") val serverInfo: ServerInfo? = null
)
