/*
 * Adds one lazy-list row per search result, each rendered by MediaRailItem with the shared view
 * model and context. kind picks which SelectorLambda instance supplies the item keys. The results
 * are read from Compose State, so a recomposition picks up the current list.
 */
package app.live

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.sync2.SelectorLambda

/** 媒体结果列表 */
@Suppress("UNCHECKED_CAST")
class MediaRailContent(
    private val resultsState: State<List<*>>,
    private val viewModel: GlobalSearchViewModel,
    private val context: Context,
    private val kind: Int
) : (LazyListScope) ->Unit{

  override fun invoke(LazyListScope: LazyListScope) {
   // Only kind 0 selects SelectorLambda(28); any other value falls back to SelectorLambda(27).
   when(kind){
       0->{
           LazyListScope.items(resultsState.value, key = SelectorLambda(28) as (Any?) -> Any) { item ->
               MediaRailItem(item, viewModel, context)
           }
       }
       else->{
           LazyListScope.items(resultsState.value, key = SelectorLambda(27) as (Any?) -> Any) { item ->
               MediaRailItem(item, viewModel, context)
           }
       }
   }
  }
}
