/*
 * Serializable request body whose only field is a refresh token string.
 */
package app.auth

import kotlinx.serialization.Serializable

@Serializable
data class BackendRefreshRequest(
    val refreshToken: String,
)
