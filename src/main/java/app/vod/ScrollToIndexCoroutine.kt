/*
 * Scrolls the grid to the stream whose id equals the selected id, and does nothing when no id is
 * selected or no stream matches.
 */
package app.vod

import app.model.VodStreamInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ScrollToIndexCoroutine(
    val gridState: LazyGridState,
    val selectedId: MutableState<Int?>,
    val streams: State<List<VodStreamInfo>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val boxId = selectedId.value ?: return
        val idx = streams.value.indexOfFirst { it.streamId == boxId }
        if (idx >= 0) gridState.scrollToItem(idx)
    }
}
