package com.xtreamiptv

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.credentials.CredentialStore
import org.junit.Rule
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
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aFirstStartShowsTheLoginScreen() {
        AndroidKeyStoreStandIn.register()
        CredentialStore(ApplicationProvider.getApplicationContext()).prefs.edit().clear().commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Login / Add Account").fetchSemanticsNodes().isNotEmpty() }
        for (text in listOf("Username", "Password", "Test Connection", "Buy Access")) {
            compose.onNodeWithText(text).assertExists()
        }
    }
}
