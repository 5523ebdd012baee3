/*
 * Turns a username and password into a LoginResult in one of two ways: the backend login, which
 * stores tokens, or probing panel player_api.php addresses derived from the configured base URL.
 * authenticate expands that base into candidates with parseBaseUrls and hands each one to
 * tryCredentials. tryCredentials expands it again and stops at the first reply whose status is
 * Active, saving those credentials to credentialStore. The two loginWithTiming methods follow the
 * same routes but return a TokenResult with a latency, and the fallback's panel loop saves
 * nothing. endpointConfig.hasBackendUrl is read on every call to pick the route.
 */
package app.auth

import app.credentials.CredentialStore
import app.livetv.ui.MathUtils
import app.sync.AppEndpointConfig
import app.sync.XtreamCredentials
import app.sync.XtreamService
import app.ui.util.DbUtil
import store.CursorUtil
import xtream.model.LoginResponse
import xtream.model.AccountInfo
import java.io.IOException
import java.net.URI

/** Authenticates against a panel or the backend and caches the resulting credentials. */
class PortalLoginRepository(
    private val api: XtreamService,
    private val backendAuthApi: BackendAuthApi,
    private val backendSessionManager: BackendSessionManager,
    val authTokenStore: AuthTokenStore,
    val credentialStore: CredentialStore,
    private val endpointConfig: AppEndpointConfig
) {
    suspend fun authenticate(
        username: String,
        password: String
    ): LoginResult {
        // Only the username is trimmed before use; the password is only tested for blankness and
        // is sent unchanged.
        if (username.trim().isBlank() || password.isBlank()) {
            return LoginFailure("Username and password are required")
        }

        // With a backend configured, no panel is contacted on this path.
        if (endpointConfig.hasBackendUrl) {
            return loginBackend(username, password)
        }

        // Empty when the resolved base URL is blank or has no parseable host.
        val candidates = buildCredentials(username, password)
        if (candidates.isEmpty()) return LoginFailure("Panel DNS is not configured")

        var lastError: LoginFailure? = null
        for (creds in candidates) {
            when (val result = tryCredentials(creds)) {
                is LoginSuccess -> {
                    // tryCredentials has saved the variant that answered.
                    return result
                }
                // The typed address's failure is kept: tryCredentials has tried its variants, so a
                // panel's refusal there is not hidden by a later variant's connection error.
                is LoginFailure -> lastError = lastError ?: result
            }
        }
        // Since candidates is non-empty here and every pass records a failure, lastError is set by
        // now and the fallback text is not used.
        return lastError ?: LoginFailure("Could not connect to IPTV server")
    }

    fun buildCredentials(username: String, password: String): List<XtreamCredentials> {
        val base = resolvePanelBaseUrl()
        return parseBaseUrls(base).map { XtreamCredentials(it, username.trim(), password) }
    }

    /**
     * Order of preference: backend base URL, panel base URL, the trimmed xtream.panelBaseUrl
     * system property if not blank, then PANEL_BASE_URL; the result is an empty string when none
     * is set.
     */
    fun resolvePanelBaseUrl(): String {
        return endpointConfig.backendBaseUrl
            ?: endpointConfig.panelBaseUrl
            ?: System.getProperty("xtream.panelBaseUrl")?.trim()?.takeIf { it.isNotBlank() }
            ?: CursorUtil.getValue("PANEL_BASE_URL").orEmpty()
    }

    suspend fun loginBackend(username: String, password: String): LoginResult {
        val cleanUsername = username.trim()
        // A thrown exception makes the return inside getOrElse leave loginBackend, so neither
        // store is written on failure.
        val result = runCatching {
            backendAuthApi.login(BackendLoginRequest(cleanUsername, password))
        }.getOrElse { throwable ->
            return LoginFailure(DbUtil.messageWithCause("Backend login failed", throwable))
        }
        authTokenStore.save(
            AuthTokens(
                accessToken = result.accessToken,
                refreshToken = result.refreshToken,
                expiresAtEpochMillis = result.expiresAtEpochMillis
            )
        )
        // A fixed placeholder string is stored instead of the typed password; with no base URL the
        // credential store is left as it was.
        resolvePanelBaseUrl().takeIf { it.isNotBlank() }?.let { base ->
            credentialStore.save(XtreamCredentials(base, cleanUsername, "__backend_session__"))
        }
        // The response carries only the trimmed username, not any panel account details.
        return LoginSuccess(LoginResponse(AccountInfo(username = cleanUsername)))
    }

    suspend fun loginWithTiming(username: String, password: String): TokenResult {
        // The timing covers the whole loginBackend call, including saving tokens and credentials.
        val start = System.currentTimeMillis()
        return when (val result = loginBackend(username, password)) {
            is LoginSuccess -> {
                val elapsed = MathUtils.max(System.currentTimeMillis() - start, 1L)
                Success(
                    accountStatus = result.response.userInfo?.status,
                    latencyMs = elapsed,
                )
            }
            is LoginFailure -> Failure(result.message)
        }
    }

    /**
     * Validation and the backend switch match authenticate, but in this panel loop candidates are
     * not re-expanded, Active status is not checked, nothing is saved, and any reply counts as
     * success.
     */
    suspend fun loginWithTimingFallback(username: String, password: String): TokenResult {
        if (username.trim().isBlank() || password.isBlank()) {
            return Failure("Username and password are required")
        }
        if (endpointConfig.hasBackendUrl) {
            return loginWithTiming(username, password)
        }

        val candidates = buildCredentials(username, password)
        if (candidates.isEmpty()) return Failure("Panel DNS is not configured")

        // start is taken once, so a later candidate's latency includes earlier failures: a 300 ms
        // timeout followed by a 50 ms answer reports about 350.
        val start = System.currentTimeMillis()
        var lastError: Throwable? = null
        for (creds in candidates) {
            val url = creds.serverUrl.trim().trimEnd('/') + "/player_api.php"
            runCatching {
                api.authenticate(
                    url,
                    creds.username,
                    creds.password
                )
            }.onSuccess { response ->
                val elapsed = MathUtils.max(System.currentTimeMillis() - start, 1L)
                // return inside the inline onSuccess leaves the function at the first address that
                // answers.
                return Success(
                    accountStatus = response.userInfo?.status,
                    latencyMs = elapsed
                )
            }.onFailure { throwable ->
                lastError = throwable
            }
        }

        // Unlike authenticate, the message reported here is the last candidate's error.
        return Failure(lastError?.message ?: "Panel unreachable or credentials invalid")
    }

    suspend fun tryCredentials(credentials: XtreamCredentials): LoginResult {
        // With a backend configured, the address and password are ignored and only the stored
        // session is checked.
        if (endpointConfig.hasBackendUrl) {
            return checkSession(credentials.username)
        }

        // ifEmpty keeps the given address as the only try when it cannot be parsed into variants.
        val urls = parseBaseUrls(credentials.serverUrl)
            .map { XtreamCredentials(it, credentials.username, credentials.password) }
            .ifEmpty { listOf(credentials) }

        var lastError: Throwable? = null
        var lastInactive: LoginResponse? = null

        for (creds in urls) {
            val url = creds.serverUrl.trim().trimEnd('/') + "/player_api.php"
            runCatching {
                api.authenticate(
                    url,
                    creds.username,
                    creds.password
                )
            }.onSuccess { response ->
                if (response.userInfo?.status.equals("Active", ignoreCase = true)) {
                    // Reached only when the status equals Active ignoring case; a missing status
                    // compares unequal and counts as inactive. The variant that answered is the
                    // one saved.
                    credentialStore.save(creds)
                    return LoginSuccess(response)
                }
                // An inactive reply does not stop the loop, so a later variant may still return an
                // Active account.
                lastInactive = response
            }.onFailure { throwable ->
                lastError = throwable
            }
        }

        return when {
            // An inactive reply outranks connection errors: one variant inactive and another
            // throwing still gives this message. unreachable is set only when the last error was
            // an IOException.
            lastInactive != null -> LoginFailure("The account is not active")
            else -> LoginFailure(lastError?.message ?: "Could not connect to IPTV server", lastError is IOException)
        }
    }

    suspend fun checkSession(username: String): LoginResult {
        // Session validity alone decides the outcome, and the result carries only the username.
        return if (backendSessionManager.isSessionValid()) {
            LoginSuccess(LoginResponse(AccountInfo(username = username)))
        } else {
            LoginFailure("Session expired. Please log in again.")
        }
    }

    companion object {
        fun parseBaseUrls(url: String): List<String> {
            val raw = url.trim()
            if (raw.isBlank()) return emptyList()
            // A bare host is assumed to be http.
            val withScheme = if (raw.startsWith("http://") || raw.startsWith("https://")) raw else "http://$raw"
            // An unparseable address yields no candidates rather than throwing.
            val uri = runCatching { URI(withScheme) }.getOrNull() ?: return emptyList()
            val host = uri.host?.takeIf { it.isNotBlank() } ?: return emptyList()
            // URI.port is -1 when absent, so no port is written then.
            val port = if (uri.port > 0) ":${uri.port}" else ""
            val path = uri.path?.trim()?.trimEnd('/')
                ?.takeIf { it.isNotBlank() && it != "/" }
                .orEmpty()
            val typedBase = "${uri.scheme}://$host$port$path".trimEnd('/')
            // Re-parse the normalized base to derive the origin and, for an http address, the port-80 variants
            val typedUri = runCatching { URI(typedBase) }.getOrNull() ?: return listOf(typedBase)
            val hostname = typedUri.host ?: return listOf(typedBase)
            val typedPort = if (typedUri.port > 0) ":${typedUri.port}" else ""
            val origin = "${typedUri.scheme}://$hostname$typedPort".trimEnd('/')
            val typedPath = typedUri.path?.trim()?.trimEnd('/')
                ?.takeIf { it.isNotBlank() && it != "/" }
                .orEmpty()
            val variants = listOf(
                "$origin$typedPath",
                origin,
                "http://${hostname}:80$typedPath",
                "http://${hostname}:80"
            ).filter { typedUri.scheme == "http" || it.startsWith("https://") }
            return variants
                .map { it.trimEnd('/') }
                .filter { it.isNotBlank() }
                .distinct()
        }
    }
}
