package app.live

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.sync2.SelectorLambda
import app.task.Category

/** 媒体结果列表 */
class MediaRailContent(
    private val resultsState: State<List<Category>>,
    private val viewModel: GlobalSearchViewModel,
    private val context: Context,
    private val kind: Int
) : (LazyListScope) ->Unit{

  /**
   * Reading resultsState.value here makes the list rebuild whenever the results change.
   */
  override fun invoke(LazyListScope: LazyListScope) {
   // Kind 0 keys items with SelectorLambda(28), every other kind with SelectorLambda(27). Keys
   // must stay unique within one list, or Compose throws.
   when(kind){
       0->{
           LazyListScope.items(resultsState.value, key = SelectorLambda(28)) { item ->
               MediaRailItem(item, viewModel, context)
           }
       }
       else->{
           LazyListScope.items(resultsState.value, key = SelectorLambda(27)) { item ->
               MediaRailItem(item, viewModel, context)
           }
       }
   }
  }
}
