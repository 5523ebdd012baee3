package com.xtreamiptv

import app.credentials.CredentialStore
import app.live2.LiveFixture
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.AndroidKeyStoreStandIn

/** The app's start: MainActivity on a first, logged-out start shows the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MainActivityTest {
    @Test
    fun aFirstStartShowsTheLoginScreen() {
        AndroidKeyStoreStandIn.register()
        val ui = LiveFixture()
        CredentialStore(ui.context).prefs.edit().clear().commit()
        ui.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (text in listOf("Login / Add Account", "Username", "Password", "Test Connection", "Buy Access")) {
            ui.awaitText(text)
        }
    }
}
