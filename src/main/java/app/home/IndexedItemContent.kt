/*
 * Draws the category entry at one index of a lazy list or row, as a CategoryListItem when mode is
 * 0 and as a CategoryChip otherwise. It follows the Compose calling convention, in which the
 * changed bitmask carries what the caller knows about scope and index. The click handler is
 * remembered per item and rebuilt only when the callback or the item changes.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.model.CategoryRef
import chip.CategoryChip
import listitem.CategoryListItem

public class IndexedItemContent(
    private val items: List<CategoryRef>,
    private val selectedId: String?,
    private val onItemClick: (String?) -> Unit,
    private val mode: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

  public override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    var dirty = changed
    // Zero in the scope bits (mask 6) means the caller sent no information, so scope is compared
    // here and recorded as 4 if changed or 2 if the same.
    if ((changed and 6) == 0) {
      dirty = (if (composer.changed(scope)) 4 else 2) or changed
    }
    // Index gets the same treatment in mask 0x30: 32 if changed, 16 if the same.
    if ((changed and 0x30) == 0) {
      dirty = dirty or if (composer.changed(index)) 32 else 16
    }
    // The body runs unless dirty masked with 0x93 equals 146. For example, with changed 0 and both
    // inputs reported unchanged, dirty is 18, masked it stays 18, so the body still runs.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
      // The index comes from the lazy list, which was given items.size as its count.
      val item = items[index]
      when (mode) {
        0 -> {
          composer.startReplaceGroup(1761868347)
          val name = item.name
          // An item is selected when its id equals selectedId, and a null selectedId matches an
          // item whose id is null.
          val selected = selectedId == item.id
          composer.startReplaceGroup(1442313001)
          // Uses or rather than ||, so both changed calls always run and the composer's slot reads
          // stay in step.
          val inputsChanged = composer.changed(onItemClick) or composer.changed(item)
          var onSelect = composer.rememberedValue()
          // Composer.Empty means nothing was remembered yet, which is the case on first
          // composition.
          if (inputsChanged || onSelect === Composer.Empty) {
            onSelect = { onItemClick(item.id) }
            composer.updateRememberedValue(onSelect)
          }
          composer.endReplaceGroup()
          CategoryListItem(name, selected, onSelect as () -> Unit, composer, 0)
          composer.endReplaceGroup()
        }
        else -> {
          // Same steps as mode 0 under different group keys, drawing a chip instead of a list
          // item.
          composer.startReplaceGroup(-469845926)
          val name = item.name
          val selected = selectedId == item.id
          composer.startReplaceGroup(1370321048)
          val inputsChanged = composer.changed(onItemClick) or composer.changed(item)
          var onSelect = composer.rememberedValue()
          if (inputsChanged || onSelect === Composer.Empty) {
            onSelect = { onItemClick(item.id) }
            composer.updateRememberedValue(onSelect)
          }
          composer.endReplaceGroup()
          CategoryChip(name, selected, onSelect as () -> Unit, composer, 0)
          composer.endReplaceGroup()
        }
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
