/*
 * Fills a lazy list scope with one unkeyed leading entry followed by one keyed entry per category,
 * giving both the same click callback. The subtitle argument acts as the selected id for the
 * indexed entries and decides whether the leading entry is selected.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.model.CategoryRef

public class LazyListContent(
    private val items: List<CategoryRef>,
    private val titleText: String,
    private val subtitle: String?,
    private val onItemClick: (String?) -> Unit,
    private val mode: Int,
) : (LazyListScope) -> Unit {

  // Mode 0 fills a LazyColumn, any other mode a LazyRow
  public override fun invoke(scope: LazyListScope) {
    when (mode) {
      0 -> {
        // Added once before the items, so it is always the first entry.
        scope.item(
            content = composableLambdaInstance(
                -61458212, true, ItemContent(titleText, subtitle, onItemClick, 0)),
        )
        // Keys are category ids, so item state follows its category when the list is reordered.
        // Duplicate ids would give duplicate keys, which lazy lists reject. The null lambda leaves
        // the content type unspecified.
        scope.items(
            items.size,
            { index -> items[index].id },
            { null },
            composableLambdaInstance(
                802480018, true, IndexedItemContent(items, subtitle, onItemClick, 0)),
        )
      }
      else -> {
        // Mode 1 counterpart of the leading entry, using a different composable key.
        scope.item(
            content = composableLambdaInstance(
                -1614820395, true, ItemContent(titleText, subtitle, onItemClick, 1)),
        )
        // Uses the same composable key 802480018 as the mode 0 branch, but passes mode 1.
        scope.items(
            items.size,
            { index -> items[index].id },
            { null },
            composableLambdaInstance(
                802480018, true, IndexedItemContent(items, subtitle, onItemClick, 1)),
        )
      }
    }
  }
}
