/*
 * Serializable body holding the username and password for a backend login request.
 */
package app.auth

import kotlinx.serialization.Serializable

@Serializable
data class BackendLoginRequest(
    val username: String,
    val password: String,
)
