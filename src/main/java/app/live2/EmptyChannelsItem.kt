package app.live2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.store.EmptyStateMessage

/**
 * Lazy-list item body showing a fixed empty-state message.
 */
internal val emptyChannelsItem: @Composable LazyItemScope.() -> Unit = {
    EmptyStateMessage("No channels in this view. Refresh or pick another category.")
}
