package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A screen's or list's message when it has nothing to show. */
@Composable
fun EmptyMessage(text: String) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), textAlign = TextAlign.Center)
    }
}

/** EmptyMessage as lowered code calls it, with the composer spelled out. */
@Suppress("UNCHECKED_CAST")
fun EmptyMessage(text: String, composer: Z.q_2, changed: Int) {
    val content: @Composable () -> Unit = { EmptyMessage(text) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
