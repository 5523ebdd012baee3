/*
 * Draws the single leading entry of a category list or row, as a CategoryListItem in mode 0 and a
 * CategoryChip otherwise. It shows as selected exactly when subtitle is null, and a click reports
 * null rather than a category id. The click lambda is remembered and rebuilt only when onClick
 * changes.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import chip.CategoryChip
import listitem.CategoryListItem

public class ItemContent(
    private val title: String,
    private val subtitle: String?,
    private val onClick: (String?) -> Unit,
    private val mode: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

  public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    when (mode) {
      0 -> {
        // Mask 0x11 with the result 16 means scope is unchanged and no recomposition is forced; if
        // the composer is also skipping, the whole group is skipped.
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The leading entry is selected while nothing else is
          val selected = subtitle == null
          composer.startReplaceGroup(1442302722)
          val callbackChanged = composer.changed(onClick)
          var onSelect = composer.rememberedValue()
          if (callbackChanged || onSelect === Composer.Empty) {
            // Passes null, whereas IndexedItemContent entries send their item id through the same
            // callback.
            onSelect = { onClick(null) }
            composer.updateRememberedValue(onSelect)
          }
          composer.endReplaceGroup()
          CategoryListItem(title, selected, onSelect as () -> Unit, composer, 0)
        }
      }
      else -> {
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The leading entry is selected while nothing else is
          val selected = subtitle == null
          // Same steps as mode 0 under a different group key, drawing a chip.
          composer.startReplaceGroup(1370313174)
          val callbackChanged = composer.changed(onClick)
          var onSelect = composer.rememberedValue()
          if (callbackChanged || onSelect === Composer.Empty) {
            onSelect = { onClick(null) }
            composer.updateRememberedValue(onSelect)
          }
          composer.endReplaceGroup()
          CategoryChip(title, selected, onSelect as () -> Unit, composer, 0)
        }
      }
    }
  }
}
