/*
 * Drives the real MainActivity through Settings, then Playback, then Neon, and checks that the
 * activity-scoped ThemeViewModel's themeState becomes ImageStyle.NEON and that the Account screen
 * still renders afterwards. The keystore provider is registered and a login saved before the
 * activity is built, so the app starts logged in rather than on the login screen.
 */
package app.ui.theme

import androidx.lifecycle.ViewModelProvider
import app.credentials.CredentialStore
import app.live2.LiveFixture
import app.sync.XtreamCredentials
import com.xtreamiptv.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.AndroidKeyStoreStandIn

/** A style chosen in Settings reaches the running app's theme, which recomposes with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ImageStyleTest {
    @Test
    fun aStyleChosenInSettingsRecoloursTheApp() {
        AndroidKeyStoreStandIn.register()
        val ui = LiveFixture()
        CredentialStore(ui.context).save(XtreamCredentials(ui.panel.baseUrl, "viewer", "open-sesame"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ui.activity = activity
        ui.click("Settings")
        ui.click("Playback")
        ui.click("Neon")
        // Scoped to the activity, so this is the instance that any activity-scoped lookup of
        // ThemeViewModel in this activity gets.
        val theme = ViewModelProvider(activity)[ThemeViewModel::class.java]
        ui.await("style not applied") { theme.themeState.value.takeIf { it == ImageStyle.NEON } }
        // The recomposed theme keeps the screens working.
        ui.click("Account")
        ui.awaitText("Clear Cache")
        // Clears the saved login from the shared preferences after the checks.
        CredentialStore(ui.context).prefs.edit().clear().commit()
    }
}
