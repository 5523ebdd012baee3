/*
 * Draws one radio choice whose whole row, text included, reacts to a tap.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A settings choice drawn as a radio button and its text. */
object OptionWidgets {
    @JvmStatic
    @Composable
    fun SelectableOption(text: String, selected: Boolean, onClick: () -> Any?) {
        // The row and the radio both call onClick, so a tap on either one selects; onClick's
        // result is dropped inside the wrapping lambdas.
        Row(Modifier.selectable(selected = selected, onClick = { onClick() }), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = { onClick() })
            Text(text)
        }
    }
}
