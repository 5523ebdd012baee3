package app.ui

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

/** The app's remote-friendly button: a filled button drawing [content] as its label. */
@Composable
fun TvButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Button(onClick = onClick) { content() }
}
