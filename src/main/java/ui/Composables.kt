package ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.ActionScreen
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** The purchase screen's pieces the lowered code calls by this name. */
object Composables {
    /** Restarted by app.ui2.ScreenContent kind 0, which nothing constructs (AppTheme's restart is kind 3); draws nothing. */
    @JvmStatic
    fun SimpleScreen(changed: Int, composer: Composer) = Unit

    /** Restarted by app.ui2.ScreenContent kind 1, which nothing constructs; draws nothing. */
    @JvmStatic
    fun StaticScreen(changed: Int, composer: Composer) = Unit

    /** Restarted by app.ui2.DelegatingContent kind 0, which nothing constructs; draws nothing. */
    @JvmStatic
    fun ActionCard(onClick: () -> Unit, composer: Composer, changed: Int) = Unit

    /** Restarted by app.ui2.DelegatingContent kind 1, which nothing constructs; draws nothing. */
    @JvmStatic
    fun ActionRow(onClick: () -> Unit, composer: Composer, changed: Int) = Unit

    /** The plans page's address (ActionScreen.websiteUrl) as a QR code, dark modules on white; blank while it is unset. */
    @JvmStatic
    fun QrCode(modifier: n0.p_2, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val url = ActionScreen.websiteUrl()
            val code = remember(url) { url?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 0, 0) } }
            Canvas(modifier.real.background(Color.White).padding(12.dp)) {
                if (code != null) {
                    val cell = size.minDimension / code.width
                    for (y in 0 until code.height) for (x in 0 until code.width) {
                        if (code[x, y]) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
