package com.xtreamiptv

import app.credentials.CredentialStore
import app.live2.LiveFixture
import app.sync.XtreamCredentials
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.AndroidKeyStoreStandIn

/**
 * The app's start: logged out it shows the login screen; a stored login starts at home until Log out.
 * Waits through the live fixture (settings cleared, the looper idled by hand): the compose rule's
 * idling never settled after other tests in the same run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MainActivityTest {
    private fun start(login: Boolean): LiveFixture {
        AndroidKeyStoreStandIn.register()
        val ui = LiveFixture()
        val credentials = CredentialStore(ui.context)
        credentials.prefs.edit().clear().commit()
        if (login) credentials.save(XtreamCredentials(ui.panel.baseUrl, "viewer", "open-sesame"))
        ui.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return ui
    }

    @Test
    fun aFirstStartShowsTheLoginScreen() {
        val ui = start(login = false)
        for (text in listOf("Login / Add Account", "Username", "Password", "Test Connection", "Buy Access")) {
            ui.awaitText(text)
        }
    }

    @Test
    fun aStoredLoginStartsAtHomeAndLogOutReturnsToLogin() {
        val ui = start(login = true)
        ui.click("Live TV")
        ui.click("Settings")
        ui.click("Log out")
        ui.awaitText("Login / Add Account")
    }
}
