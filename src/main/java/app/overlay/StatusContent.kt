/*
 * Shows the current status message as a single padded white text line; invoke runs the held
 * composable with the caller's composer and change flags.
 */
package app.overlay

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Content of the player's status line (kind 2 of the overlay contents): the current message. */
class StatusContent(
    private val message: MutableState<String?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * A null message renders as empty text, so the padded line still composes instead of
     * disappearing.
     */
    private val content: @Composable () -> Unit = {
        Text(message.value.orEmpty(), color = Color.White, modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
