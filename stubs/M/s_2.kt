// Stand-in for Compose foundation's context-menu drawable helper under the lowered name M.s_2: a draws
// a Drawable, b a platform Icon (a remote action's), at their own size.
package M

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

object s_2 {
    @JvmStatic
    @Composable
    fun a(drawable: Drawable) {
        Image(painter(drawable), null)
    }

    @JvmStatic
    @Composable
    fun b(icon: android.graphics.drawable.Icon) {
        icon.loadDrawable(LocalContext.current)?.let { a(it) }
    }

    fun painter(drawable: Drawable): Painter {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapPainter(bitmap.asImageBitmap())
    }
}
