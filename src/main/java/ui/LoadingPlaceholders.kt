package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Grey poster-sized boxes shown in a catalogue grid while its first page loads. */
object LoadingPlaceholders {
    /** [count] boxes of [width] × [height] dp in a row, drawn in the composer the caller is in. */
    @JvmStatic
    fun placeholderRow(count: Int, width: Int, height: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                repeat(count) {
                    Box(Modifier.size(width.dp, height.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(10.dp)))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
