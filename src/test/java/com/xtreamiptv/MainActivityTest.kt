package com.xtreamiptv

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.credentials.CredentialStore
import app.sync.XtreamCredentials
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.AndroidKeyStoreStandIn
import servers.StandInServers

/** The app's start: logged out it shows the login screen; a stored login starts at home until Log out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val credentials = CredentialStore(ApplicationProvider.getApplicationContext())

    @Before
    fun loggedOut() {
        AndroidKeyStoreStandIn.register()
        credentials.prefs.edit().clear().commit()
    }

    private fun await(matcher: SemanticsMatcher) =
        compose.waitUntil(60_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun click(matcher: SemanticsMatcher) {
        await(matcher and hasClickAction())
        compose.onAllNodes(matcher and hasClickAction())[0].performClick()
    }

    @Test
    fun aFirstStartShowsTheLoginScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await(hasText("Login / Add Account"))
        for (text in listOf("Username", "Password", "Test Connection", "Buy Access")) {
            compose.onNodeWithText(text).assertExists()
        }
    }

    @Test
    fun aStoredLoginStartsAtHomeAndLogOutReturnsToLogin() {
        credentials.save(XtreamCredentials(StandInServers.start().panel.baseUrl, "viewer", "open-sesame"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        click(hasText("Live TV"))
        click(hasContentDescription("Settings"))
        click(hasText("Log out"))
        await(hasText("Login / Add Account"))
    }
}
