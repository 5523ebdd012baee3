/*
 * Holds a login's token pair and expiry, giving out the access token only while it is non-blank
 * and unexpired.
 */
package app.auth

data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
    val expiresAtEpochMillis: Long
) {
    fun accessTokenIfValid(nowEpochMillis: Long): String? {
        return accessToken.takeIf {
            it.isNotBlank() && expiresAtEpochMillis > nowEpochMillis
        }
    }
}
