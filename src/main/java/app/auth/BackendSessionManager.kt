package app.auth

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Keeps the backend session usable: checks the stored tokens and renews them with the refresh token. */
class BackendSessionManager(
    private val backendAuthApi: BackendAuthApi,
    private val tokenStore: AuthTokenStore,
) {
    private val mutex = Mutex()

    private fun validAccessToken(): String? = tokenStore.current()?.accessTokenIfValid(System.currentTimeMillis())

    /** True when a valid access token is stored, after renewing an expired one if need be. */
    suspend fun isSessionValid(): Boolean = validAccessToken() != null || loadSession()

    /** Renews expired stored tokens; true when a valid access token is stored afterwards. */
    suspend fun loadSession(): Boolean {
        val tokens = tokenStore.current() ?: return false
        return validAccessToken() != null || refreshSession(tokens.accessToken, false)
    }

    /**
     * Trades the refresh token for new tokens. [rejectedToken] is the access token that failed; if
     * another caller has already replaced it, nothing is sent. [force] renews even a token that has
     * not expired (the server refused it).
     */
    suspend fun refreshSession(rejectedToken: String?, force: Boolean): Boolean = mutex.withLock {
        val tokens = tokenStore.current() ?: return@withLock false
        val valid = validAccessToken()
        if (valid != null && (valid != rejectedToken || !force)) return@withLock true
        val response = runCatching { backendAuthApi.refresh(BackendRefreshRequest(tokens.refreshToken)) }
            .getOrElse { return@withLock false }
        tokenStore.save(AuthTokens(response.accessToken, response.refreshToken, response.expiresAtEpochMillis))
        true
    }
}
