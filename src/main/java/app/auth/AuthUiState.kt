/*
 * Immutable snapshot of the login screen; only serverUrl lacks a default, so a new instance starts
 * idle, unauthenticated and with empty credentials.
 */
package app.auth

data class AuthUiState(
    val serverUrl: String,
    val username: String = "",
    val password: String = "",
    val loading: Boolean = false,
    val testingConnection: Boolean = false,
    val connectionStatus: String? = null,
    val authenticated: Boolean = false,
    val checkingSession: Boolean = false,
    val error: String? = null,
)
