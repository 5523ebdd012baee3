package app.live

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model.LiveStreamEntity

/**
 * One card of a search result rail (MediaRailContent): a live channel is drawn as ItemListContent
 * kind 0 draws it (played through PlaybackLauncher kind 4), anything else as a movie (kind 1,
 * PlaybackLauncher kind 5).
 */
@Composable
fun LazyItemScope.MediaRailItem(item: Any?, viewModel: GlobalSearchViewModel, context: Context) {
    ItemListContent(listOf(item), viewModel, context, if (item is LiveStreamEntity) 0 else 1).invoke(this, 0, currentComposer, 0)
}
