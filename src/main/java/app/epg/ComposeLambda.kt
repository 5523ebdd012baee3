/*
 * Factory functions that capture one argument each and return a composable lambda for a slot: a
 * dialog button label, leading icons for menu entries, an add-profile list item, and a grid of
 * shuffled strings. Callers pass the returned lambda where that slot is expected. Only remember
 * keeps state, per composition.
 */
package app.epg

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.login.ui.AddProfileTile
import java.util.Collections

/** Label of the reminder dialog's dismiss button. */
fun reminderDismissLabel(state: ReminderDialogState): @Composable RowScope.() -> Unit = {
    Text(if (state.hasReminder) "Close" else "Cancel")
}

/** Icon slot that draws the item's icon in the given color. */
fun menuItemLeadingIcon(item: K.d_2): @Composable (Color) -> Unit = { color ->
    M.m_2.b(item.leadingIcon, color)
}

/**
 * The tint color the slot receives is ignored; only the drawable is passed on.
 */
fun drawableLeadingIcon(drawable: Drawable): @Composable (Color) -> Unit = {
    M.s_2.a(drawable)
}

/**
 * As with drawableLeadingIcon, the color is unused; only the action's icon is passed on.
 */
fun remoteActionLeadingIcon(action: RemoteAction): @Composable (Color) -> Unit = {
    M.s_2.b(action.icon)
}

/**
 * remember builds the click handler once per composition, and it is cast to a no-argument function
 * for the tile.
 */
fun addProfileItem(addProfile: Z.Y_2): @Composable LazyItemScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val onClick = remember { B.n_2(addProfile, 13) } as () -> Unit
    AddProfileTile(onClick)
}

/**
 * Lays the items out shuffled over two rows; they are reshuffled whenever
 * the key pair or the item list changes.
 */
fun shuffledTwoRowGrid(items: List<String>): @Composable (Pair<HomeItem, Int>) -> Unit = { (homeItem, index) ->
    val shuffled = remember(homeItem, index, items) {
        // The list is copied before shuffling, so the caller's list is never reordered.
        val list = items.toMutableList()
        Collections.shuffle(list)
        list
    }
    val rowSize = (shuffled.size + 1) / 2
    Column(Modifier.fillMaxSize()) {
        // rowSize is half the count rounded up, so there are at most two rows. For example, 5
        // items give a size of 3, which makes rows of 3 and 2. chunked needs a positive size, so
        // items must not be empty.
        for (row in shuffled.chunked(rowSize)) {
            // Each row takes an equal share of the column height. Each word then takes an equal
            // share of its row, so in the 3 and 2 split the lower cells are wider.
            Row(Modifier.weight(1f).fillMaxWidth(1f)) {
                for (word in row) {
                    android.support.v4.media.session.b_2.b(word, Modifier.weight(1f).fillMaxHeight())
                }
            }
        }
    }
}
