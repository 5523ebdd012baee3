package app.auth

import androidx.test.core.app.ApplicationProvider
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.sync.XtreamCredentials
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class PortalLoginRepositoryTest {
    private val tokens = object : AuthTokenStore {
        var stored: AuthTokens? = null
        override fun save(tokens: AuthTokens) { stored = tokens }
        override fun clear() { stored = null }
        override fun current() = stored
    }

    @Test
    fun panelLoginRefusesAWrongPasswordAndFallsBackFromAPathToTheOrigin() = runBlocking {
        val panel = StandInServers.start().panel
        System.setProperty("xtream.panelBaseUrl", panel.baseUrl + "/iptv/portal")
        val config = NetworkModule.provideEndpointConfig()
        lateinit var session: BackendSessionManager
        val client = NetworkModule.provideOkHttpClient(config, tokens) { session }
        val json = NetworkModule.provideJson()
        val authApi = NetworkModule.provideBackendAuthApi(NetworkModule.provideBackendRetrofit(client, json, config))
        session = BackendSessionManager(authApi, tokens)
        val credentials = CredentialStore(ApplicationProvider.getApplicationContext())
        val xtream = NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config))
        val repository = PortalLoginRepository(xtream, authApi, session, tokens, credentials, config)

        assertTrue(repository.authenticate("viewer", "wrong") is LoginFailure)
        assertNull(credentials.get())

        val result = repository.authenticate("viewer", "open-sesame") as LoginSuccess
        assertEquals("viewer", result.response.userInfo?.username)
        assertEquals(XtreamCredentials(panel.baseUrl, "viewer", "open-sesame"), credentials.get())
    }
}
