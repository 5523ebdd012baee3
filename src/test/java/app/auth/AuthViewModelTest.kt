/*
 * Builds the login view model the way the app does, from NetworkModule's providers with a fresh
 * in-memory database, and drives it under Robolectric against the servers StandInServers starts.
 * Each test polls the main looper with await until a state flag settles. It then checks the UI
 * state and what CredentialStore and EncryptedTokenStorage hold. Stored credentials live in the
 * application context and carry over between view models within a test, so a new view model acts
 * as an app restart.
 */
package app.auth

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.login.ui.ProfileManager
import app.sync.XtreamCredentials
import app.sync2.SyncManager
import com.xtreamiptv.core.database.AppDatabase
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.AndroidKeyStoreStandIn
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val credentials = CredentialStore(context)

    /** The login screen's view model as the app builds it, over the current endpoint settings. */
    private fun viewModel(tokens: AuthTokenStore = EncryptedTokenStorage(context)): AuthViewModel {
        val config = NetworkModule.provideEndpointConfig()
        // The client's lambda reads session lazily, and session is set only after authApi exists;
        // if that lambda ran before the assignment below, lateinit would throw.
        lateinit var session: BackendSessionManager
        val client = NetworkModule.provideOkHttpClient(config, tokens) { session }
        val json = NetworkModule.provideJson()
        val authApi = NetworkModule.provideBackendAuthApi(NetworkModule.provideBackendRetrofit(client, json, config))
        session = BackendSessionManager(authApi, tokens)
        val xtream = NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config))
        // A new in-memory database for each view model, so sync data never outlives it.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // The activity API gets its own backend Retrofit, built over the same client, json and
        // config.
        val sync = SyncManager(
            NetworkModule.provideBackendRetrofit(client, json, config).create(app.sync.ActivityApi::class.java),
            db,
            ProfileManager(context, db.settingsDao()),
        )
        return AuthViewModel(PortalLoginRepository(xtream, authApi, session, tokens, credentials, config), sync)
    }

    /** Runs the main looper until the view model's state satisfies [done]. */
    private fun AuthViewModel.await(done: (AuthUiState) -> Boolean): AuthUiState {
        // At most 300 rounds of 10 ms of looper time plus 10 ms of real sleep, roughly 3 s of
        // sleep in all; the sleep lets network threads make progress.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done(state.value)) return state.value
            Thread.sleep(10)
        }
        // If done never holds, the last state is returned, and the test's assertions fail on it
        // rather than on a timeout.
        return state.value
    }

    /**
     * Only username and password change; the rest of the current state goes to login as it is.
     */
    private fun AuthViewModel.submit(username: String, password: String) =
        login(state.value.copy(username = username, password = password))

    @Before
    fun keystore() {
        AndroidKeyStoreStandIn.register()
    }

    @After
    fun panelOnly() {
        // Each test begins after a panel-only restart; tests that need a different setup call
        // start themselves.
        StandInServers.start(withBackend = false)
    }

    @Test
    fun loginNeedsBothFieldsAndShowsThePanelsRefusalBeforeItSucceeds() {
        StandInServers.start()
        // commit writes synchronously, so the view model built next finds no stored login to
        // check.
        credentials.prefs.edit().clear().commit()
        val auth = viewModel()

        auth.submit("viewer", "")
        assertEquals("Username and password are required", auth.await { !it.loading }.error)
        auth.submit("viewer", "wrong")
        // A wrong password is refused by the panel, and nothing is saved.
        assertEquals("The account is not active", auth.await { !it.loading }.error)
        assertNull(credentials.get())

        auth.submit("viewer", "open-sesame")
        val state = auth.await { !it.loading }
        assertTrue(state.authenticated)
        assertNull(state.error)
        assertEquals("viewer", credentials.get()?.username)
    }

    @Test
    fun testConnectionReportsTheAccountStatus() {
        StandInServers.start()
        val auth = viewModel()

        // A matching status reads like Connected (42 ms), account: Active; the status doubles as
        // the failure message, and the check must not log in.
        auth.testConnection(auth.state.value.copy(username = "viewer", password = "open-sesame"))
        val status = auth.await { !it.testingConnection }.connectionStatus
        assertTrue(status, status!!.matches(Regex("Connected \\(\\d+ ms\\), account: Active")))
        assertFalse(auth.state.value.authenticated)
    }

    @Test
    fun aStoredLoginIsCheckedAtStartKeptWhileThePanelIsUnreachableClearedWhenInvalidAndLogOutForgetsIt() {
        val panel = StandInServers.start().panel
        credentials.save(XtreamCredentials(panel.baseUrl, "viewer", "open-sesame"))
        // ServerSocket(0) takes a free port and closes it at once, so nothing listens there and
        // the panel address leads nowhere.
        System.setProperty("xtream.panelBaseUrl", "https://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        val offline = viewModel().await { !it.checkingSession }
        assertFalse(offline.authenticated)
        assertNotNull(offline.error)
        // An unreachable panel keeps the saved login, unlike the refusal below, which clears it.
        assertEquals("open-sesame", credentials.get()?.password)
        StandInServers.start()

        credentials.save(XtreamCredentials(panel.baseUrl, "viewer", "changed-since"))
        val refused = viewModel()
        // checkingSession is already true right after construction, before the looper has run.
        assertTrue(refused.state.value.checkingSession)
        assertEquals("The account is not active", refused.await { !it.checkingSession }.error)
        assertNull(credentials.get())

        credentials.save(XtreamCredentials(panel.baseUrl, "viewer", "open-sesame"))
        val restarted = viewModel()
        assertTrue(restarted.await { !it.checkingSession }.authenticated)

        restarted.logout()
        assertFalse(restarted.state.value.authenticated)
        assertNull(credentials.get())
        // With nothing stored after logout, a new view model has no session to check.
        assertFalse(viewModel().state.value.checkingSession)
    }

    @Test
    fun backendLoginKeepsItsTokensEncryptedUntilLogOut() {
        StandInServers.start(withBackend = true)
        val tokens = EncryptedTokenStorage(context)
        // Cleared first so that only this login's tokens can be found.
        tokens.clear()
        val auth = viewModel(tokens)

        auth.submit("viewer", "open-sesame")
        assertTrue(auth.await { !it.loading }.authenticated)
        // A separate storage instance reads the tokens, so they outlast the instance that wrote
        // them.
        assertNotNull(EncryptedTokenStorage(context).current())
        // A fresh view model with its own default token storage is authenticated at start from
        // what was stored.
        assertTrue(viewModel().await { !it.checkingSession }.authenticated)

        auth.logout()
        // Logout removes both the tokens and the saved panel login.
        assertNull(EncryptedTokenStorage(context).current())
        assertNull(credentials.get())
    }
}
