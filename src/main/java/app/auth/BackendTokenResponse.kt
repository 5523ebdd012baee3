/*
 * Serializable access and refresh token pair with an expiry time in epoch milliseconds.
 */
package app.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.xtreamiptv.auth.BackendTokenResponse")
data class BackendTokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresAtEpochMillis: Long
)
