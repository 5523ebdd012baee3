/*
 * Draws the channel title in a padded column, followed by the current and next programme lines
 * when they are present. The composable content is held in a field and run through invoke. invoke
 * casts it to a function of a Composer and change flags, then calls it with the caller's values,
 * so the object can be passed wherever such a function is expected.
 */
package app.overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Content of the player's live info card (kind 1 of the overlay contents): the channel, then the
 * programme on now and the next one with its start time, each line only when the guide has it.
 */
class InfoCardContent(
    private val title: String,
    private val nowTitle: String?,
    private val nextTitle: String?,
    private val nextStartMs: Long?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                title,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium,
            )
            // A null title drops its line instead of showing an empty label.
            if (nowTitle != null) {
                Text("Now: $nowTitle", color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (nextTitle != null) {
                // With nextStartMs null the suffix is empty. Otherwise the start is formatted as
                // 24-hour HH:mm in the default locale and time zone, for example "Next: News at
                // 21:30".
                val at = nextStartMs?.let { " at " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it)) }.orEmpty()
                Text("Next: $nextTitle$at", color = Color.White.copy(alpha = 0.8f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
