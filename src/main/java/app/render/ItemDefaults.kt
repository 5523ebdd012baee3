package app.render

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/** The colours list buttons are drawn with; Standard leaves each to the button's theme defaults. */
object ItemDefaults {
    @JvmField
    val Standard = ButtonColors(Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified)
}
