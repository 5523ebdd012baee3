/*
 * Checks that PortalLoginRepository signs in against the servers started by StandInServers,
 * assembled from the same NetworkModule providers the app's singleton component uses. A panel
 * login rejects a bad password without storing anything. Given a panel address with an extra path,
 * it stores the login under the panel's origin once the right password works. A backend login
 * stores tokens in an in-memory store, the player API calls carry them, and a call refused for its
 * token gets new tokens. Each test sets up the servers and endpoint settings before calling
 * repository(), since the endpoint config is built there.
 */
package app.auth

import androidx.test.core.app.ApplicationProvider
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.sync.PlayerApi
import app.sync.XtreamCredentials
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class PortalLoginRepositoryTest {
    /**
     * An in-memory AuthTokenStore holding at most one AuthTokens. The tests read stored and call
     * save directly to inspect or replace what the repository saved.
     */
    private val tokens = object : AuthTokenStore {
        var stored: AuthTokens? = null
        override fun save(tokens: AuthTokens) { stored = tokens }
        override fun clear() { stored = null }
        override fun current() = stored
    }
    private val credentials = CredentialStore(ApplicationProvider.getApplicationContext())
    /**
     * Assigned by each repository() call, so it talks through the same client and token store as
     * the repository just returned.
     */
    private lateinit var playerApi: PlayerApi

    /** The network graph as the singleton component builds it, over the current endpoint settings. */
    private fun repository(): PortalLoginRepository {
        val config = NetworkModule.provideEndpointConfig()
        // The client needs the session manager, and the session manager needs an API built on the
        // client. The client therefore gets a lambda that reads this variable only when invoked.
        // Invoking it before the assignment below throws UninitializedPropertyAccessException.
        lateinit var session: BackendSessionManager
        val client = NetworkModule.provideOkHttpClient(config, tokens) { session }
        val json = NetworkModule.provideJson()
        val backend = NetworkModule.provideBackendRetrofit(client, json, config)
        val authApi = NetworkModule.provideBackendAuthApi(backend)
        session = BackendSessionManager(authApi, tokens)
        playerApi = NetworkModule.providePlayerApi(backend)
        val xtream = NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config))
        return PortalLoginRepository(xtream, authApi, session, tokens, credentials, config)
    }

    /**
     * Restarts the servers with no backend after each test.
     */
    @After
    fun panelOnly() {
        StandInServers.start(withBackend = false)
    }

    @Test
    fun panelLoginRefusesAWrongPasswordAndFallsBackFromAPathToTheOrigin() = runBlocking {
        val panel = StandInServers.start().panel
        // The panel is addressed under an extra path here. The successful login below is expected
        // to store the bare panel.baseUrl instead.
        System.setProperty("xtream.panelBaseUrl", panel.baseUrl + "/iptv/portal")
        val repository = repository()

        assertTrue(repository.authenticate("viewer", "wrong") is LoginFailure)
        assertNull(credentials.get())

        val result = repository.authenticate("viewer", "open-sesame") as LoginSuccess
        assertEquals("viewer", result.response.userInfo?.username)
        // The saved credentials hold the origin that answered rather than the configured path,
        // with the username and password as typed.
        assertEquals(XtreamCredentials(panel.baseUrl, "viewer", "open-sesame"), credentials.get())
        // An https address falls back to its origin, never to plain http.
        assertEquals(
            listOf("https://panel.example/iptv", "https://panel.example"),
            PortalLoginRepository.parseBaseUrls("https://panel.example/iptv/"),
        )
    }

    @Test
    fun backendTokensReachThePlayerApiAndATokenTheServerRefusesIsRenewed() = runBlocking {
        StandInServers.start(withBackend = true)
        val repository = repository()

        assertTrue(repository.authenticate("viewer", "wrong") is LoginFailure)
        assertNull(tokens.stored)
        assertTrue(repository.authenticate("viewer", "open-sesame") is LoginSuccess)
        assertEquals(listOf("News", "Sports"), playerApi.getLiveCategories().map { it.name })

        // Replaces the saved access token with one the server refuses. The next player call must
        // still return both streams and leave a different access token stored, so the client
        // renewed and retried.
        tokens.save(tokens.stored!!.copy(accessToken = "revoked"))
        assertEquals(2, playerApi.getLiveStreams().size)
        assertNotEquals("revoked", tokens.stored!!.accessToken)
    }
}
