package com.xtreamiptv

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.FakeAndroidKeyStore

/** The app's start: MainActivity on a first, logged-out start shows the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aFirstStartShowsTheLoginScreen() {
        FakeAndroidKeyStore.install()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        for (text in listOf("Username", "Password", "Login / Add Account", "Test Connection", "Buy Access")) {
            compose.onNodeWithText(text).assertExists()
        }
    }
}
