// Stand-in for TextRange.equals-impl under the invented name text.TextRangeUtil.rangesEqual.
package text

import androidx.compose.ui.text.TextRange

object TextRangeUtil {
    @JvmStatic
    fun rangesEqual(a: TextRange, b: TextRange): Boolean = a == b
}
