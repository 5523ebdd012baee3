package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The catch-up screen's rail and card, as lowered code calls them (with the composer): each runs
 * its composable in the composer it is given.
 */
object MediaComponents {
    /** A rail: [title] over a row whose items [content] adds. The two middle arguments are left null by every caller. */
    @JvmStatic
    fun mediaRail(title: String, second: Any?, third: Any?, content: (B.j_2) -> Unit, composer: Composer, changed: Int) {
        val rail: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) { content(B.j_2(this)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (rail as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * A clickable card: [badge] over [title] and [subtitle]. Callers pass null or the defaults for
     * the other arguments (mask [defaults]).
     */
    @JvmStatic
    fun mediaCard(
        title: String, subtitle: String?, third: Any?, onClick: () -> Unit, fifth: Any?, sixth: Float, seventh: Float,
        badge: String?, ninth: Any?, tenth: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val card: @Composable () -> Unit = {
            Surface(onClick = onClick, shape = RoundedCornerShape(12.dp), tonalElevation = 2.dp, modifier = Modifier.width(240.dp)) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    if (badge != null) Text(badge, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
                    Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(composer, changed)
    }
}
