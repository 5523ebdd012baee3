package app.auth

/**
 * Outcome of a login: LoginSuccess with the panel's answer, or LoginFailure with the reason.
 */
sealed interface LoginResult
