/*
 * Adds a bearer token to OkHttp requests for backend hosts and for player/ paths on playback
 * hosts. It leaves auth/ paths and requests that already carry Authorization untouched. The token
 * comes from tokenStorage; when none is valid, it blocks while the session manager loads a
 * session. After a 401 it blocks on a refresh and retries once.
 */
package app.auth

import app.sync.AppEndpointConfig
import common.PreferencesHolder
import di.InstanceProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val hostRules: AppEndpointConfig,
    private val tokenStorage: AuthTokenStore,
    private val preferencesHolder: PreferencesHolder?
) : Interceptor {
    private val clockMillis: () -> Long = { System.currentTimeMillis() }

    private fun now(): Long = clockMillis.invoke()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host.lowercase()
        // encodedPath begins with a slash, so trimming turns "/auth/login" into "auth/login" for
        // the prefix checks.
        val normalizedPath = request.url.encodedPath.trimStart('/')
        val shouldAttachAuth = when {
            hostRules.backendHosts.contains(host) -> true
            hostRules.playbackHosts.contains(host) -> normalizedPath.startsWith("player/")
            else -> false
        }
        if (!shouldAttachAuth || normalizedPath.startsWith("auth/")) {
            return chain.proceed(request)
        }

        // A header set by the caller wins: the request goes out unchanged and no refresh is tried.
        val token = request.headers["Authorization"]
        if (token != null) {
            return chain.proceed(request)
        }
        val currentToken = tokenStorage.current()?.accessTokenIfValid(now())
        val shouldAttemptLoadSession = currentToken == null
        val loadedSession = if (shouldAttemptLoadSession) {
            // Blocks the calling thread until loadSession finishes; with a null preferencesHolder
            // no load is tried.
            preferencesHolder != null && runBlocking {
                ((preferencesHolder.value as InstanceProvider<*>).get() as BackendSessionManager).loadSession()
            }
        } else {
            false
        }
        // After a successful load, storage is read again; with still no valid token the request
        // proceeds without a header.
        val effectiveToken = if (loadedSession) {
            tokenStorage.current()?.accessTokenIfValid(now())
        } else {
            currentToken
        } ?: return chain.proceed(request)

        val authedRequest = request.newBuilder()
            .header("Authorization", "Bearer $effectiveToken")
            .build()
        val response = chain.proceed(authedRequest)
        val shouldAttemptRefresh = response.code == 401 && !normalizedPath.startsWith("auth/")
        if (!shouldAttemptRefresh) {
            return response
        }

        val refreshed = preferencesHolder != null && runBlocking {
            ((preferencesHolder.value as InstanceProvider<*>).get() as BackendSessionManager)
                .refreshSession(effectiveToken, true)
        }
        val refreshedToken = tokenStorage.current()?.accessTokenIfValid(now())
        // Retries only when the refresh succeeded and storage holds a new non-blank token; if it
        // still holds the rejected one, the 401 is returned.
        if (
            refreshed &&
            !refreshedToken.isNullOrBlank() &&
            refreshedToken != effectiveToken
        ) {
            // The 401 is closed before the second proceed, so only the retried response stays
            // open.
            response.close()
            val retriedRequest = authedRequest.newBuilder()
                .header("Authorization", "Bearer $refreshedToken")
                .build()
            return chain.proceed(retriedRequest)
        }

        return response
    }
}
