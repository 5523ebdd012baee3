/*
 * Renders ActionScreen.Content in a bare ComponentActivity on a 1280×720 dp screen with native
 * graphics, then checks the screen's texts. It reads the full-screen QR code back from a
 * screenshot with ZXing and compares it with the URL given in the xtream.websiteUrl system
 * property. It also checks that "Visit website" starts a view intent for that URL and that "Done"
 * calls its callback once.
 */
package app.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The purchase screen: the plans, the website's QR code (full screen too), "Visit website" and "Done". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp")
class ActionScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun clearWebsite() {
        // System properties last for the whole JVM, so the URL is removed for the tests that run
        // after this one.
        System.clearProperty("xtream.websiteUrl")
    }

    @Test
    fun plansQrCodeWebsiteAndDone() {
        System.setProperty("xtream.websiteUrl", "https://plans.example/tv")
        // Counts calls to the callback passed to the screen.
        var done = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ActionScreen.Content({ done++ }, currentComposer, 0) }

        compose.onNodeWithText("Plans (paid on the website)").assertExists()
        compose.onNodeWithText("12 Month").assertExists()
        // The backslash keeps "$40" from being read as a Kotlin string template.
        compose.onNodeWithText("\$40 USD").assertExists()
        compose.onNodeWithText("Show QR full screen").performClick()
        compose.onNodeWithText("Scan QR code").assertExists()
        // The full-screen code must be composed and laid out before the window is drawn into the
        // bitmap.
        compose.waitForIdle()
        val screen = activity.window.decorView
        // Draws the whole window into a bitmap. Native graphics mode is what makes these pixels
        // real.
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        // The pixels are read row by row, binarized and then decoded. QRCodeReader throws
        // NotFoundException when no code is found.
        val code = QRCodeReader().decode(BinaryBitmap(GlobalHistogramBinarizer(RGBLuminanceSource(shot.width, shot.height, pixels))))
        assertEquals("https://plans.example/tv", code.text)
        // Back leaves the full-screen code before the buttons below are looked up.
        activity.onBackPressedDispatcher.onBackPressed()

        compose.onNodeWithText("Visit website").performClick()
        // Robolectric records started activities instead of launching them.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://plans.example/tv", view.dataString)
        compose.onNodeWithText("Done").performClick()
        assertEquals(1, done)
    }
}
