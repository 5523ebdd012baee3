// Stand-in for Compose foundation's context-menu icon helper under the lowered name M.m_2: b draws the
// drawable a theme attribute names (e.g. android.R.attr.actionModeCopyDrawable), tinted.
package M

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

object m_2 {
    @JvmStatic
    @Composable
    fun b(attr: Int, color: Color) {
        val attrs = LocalContext.current.obtainStyledAttributes(intArrayOf(attr))
        val drawable = attrs.getDrawable(0)
        attrs.recycle()
        if (drawable != null) Icon(s_2.painter(drawable), null, tint = color)
    }
}
