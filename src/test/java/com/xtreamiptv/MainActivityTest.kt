package com.xtreamiptv

import app.credentials.CredentialStore
import app.live2.LiveFixture
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.AndroidKeyStoreStandIn

/**
 * The app's start: logged out it shows the login screen (AuthViewModelTest checks a stored login and Log out).
 * Waits through the live fixture (settings cleared, the looper idled by hand): the compose rule's
 * idling never settled after other tests in the same run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MainActivityTest {
    private fun start(): LiveFixture {
        AndroidKeyStoreStandIn.register()
        val ui = LiveFixture()
        val credentials = CredentialStore(ui.context)
        credentials.prefs.edit().clear().commit()
        ui.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return ui
    }

    @Test
    fun aFirstStartShowsTheLoginScreen() {
        val ui = start()
        for (text in listOf("Login / Add Account", "Username", "Password", "Test Connection", "Buy Access")) {
            ui.awaitText(text)
        }
    }
}
