package app.catchup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.EmptyMessage

/** List item shown when the selected channel has no archived programmes. */
val EmptyArchiveContent: @Composable LazyItemScope.() -> Unit = {
    EmptyMessage("No archived programmes in the current window.")
}
