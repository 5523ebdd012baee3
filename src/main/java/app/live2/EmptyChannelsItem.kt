/*
 * A lazy-list item that shows a hint when the current view has no channels.
 */
package app.live2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.EmptyMessage

internal val emptyChannelsItem: @Composable LazyItemScope.() -> Unit = {
    EmptyMessage("No channels in this view. Refresh or pick another category.")
}
