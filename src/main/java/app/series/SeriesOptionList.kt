/*
 * Composable item body for an indexed list of episodes. For each index it takes the episode from
 * items, may apply an indicator modifier, and renders a selectable row. Clicking the row
 * dispatches onSelect with that episode through a remembered DispatchTask. Change flags for item
 * and index are filled in from composer.changed before deciding whether to execute or skip.
 */
package app.series

import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import androidx.compose.ui.Modifier
import app.model.Episode
import app.episodes.ui.EpisodeListUi
import app.live.DispatchTask

internal class SeriesOptionList(
    private val items: List<Episode>,
    private val highlightFirst: Boolean,
    private val sections: List<Any?>,
    private val indicatorStyle: s0.t_2,
    private val onSelect: (Any?) -> Unit,
) : Function4<B.c_2, Int, Composer, Int, Unit> {

    override fun invoke(item: B.c_2, index: Int, composer: Composer, flags: Int) {
        var changed: Int = flags
        // If the item bits are unset, 4 (changed) or 2 (unchanged) is recorded. The index bits
        // below get 32 or 16 in the same way.
        if (changed and 6 == 0) changed = changed or (if (composer.changed(item)) 4 else 2)
        if (changed and 0x30 == 0) changed = changed or (if (composer.changed(index)) 32 else 16)

        if (composer.shouldExecute(changed and 0x93 != 0x92, changed and 1)) {
            // index must lie within items, or this lookup throws.
            val episode: Episode = items[index]
            composer.startReplaceableGroup(-1988891072)
            var modifier: Modifier = Modifier.Companion

            // Only when highlightFirst is false and the episode equals g4.n_2.n0(sections) does
            // the modifier come from the indicator style. Otherwise the plain Modifier is kept.
            if (!highlightFirst && episode == g4.n_2.n0(sections)) modifier = s0.d_2.j(indicatorStyle).real

            // Remember the click handler until the callback or the episode changes
            composer.startReplaceableGroup(-479786500)
            val changed2: Boolean = composer.changed(onSelect) or composer.changed(episode)
            var onClick: Any? = composer.rememberedValue()
            // Empty marks the first composition, so a handler is created then even if nothing
            // changed.
            if (changed2 || onClick == Composer.Companion.Empty) {
                onClick = DispatchTask(onSelect, episode, 3)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()

            EpisodeListUi.selectableItem(
                episode,
                modifier,
                onClick as () -> Unit,
                composer,
                0,
            )

            // Closes the group opened before the episode lookup, keeping both replaceable groups
            // balanced.
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
