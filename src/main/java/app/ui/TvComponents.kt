/*
 * Shared pieces of the TV screens: a header row, a search field that can vanish, and a pair of
 * buttons. The category filter row and the group cards pick between them, filled for the current
 * choice and outlined otherwise.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.model.CategoryRef
import app.model.GroupEntity

/** A screen's top row: back, the title, the screen's own actions, then search and settings. */
@Composable
fun TvScreenHeader(
    title: String,
    onBack: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSettings: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Items are spaced 8 dp and centred vertically, so the icons line up with the title.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        // Weight 1 lets the title take the leftover width, pushing the actions, search and
        // settings to the right edge.
        Text(title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
        // Defaults to nothing, leaving only back, title, search and settings.
        actions()
        IconButton(onClick = onOpenSearch) { Icon(Icons.Default.Search, contentDescription = "Search") }
        IconButton(onClick = onOpenSettings) { Icon(Icons.Default.Settings, contentDescription = "Settings") }
    }
}

/** A one-line text field shown only while [visible]; [focusRequester], when given, is attached to it. */
@Composable
fun SearchField(
    visible: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    focusRequester: FocusRequester? = null,
) {
    // Returning early composes nothing, so while hidden the field keeps no state and a given
    // focusRequester is attached to nothing.
    if (!visible) return
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().let { if (focusRequester != null) it.focusRequester(focusRequester) else it },
    )
}

/**
 * The outlined, unselected counterpart of TvSelectedButton; unlike that one, this one can be
 * disabled.
 */
@Composable
fun TvOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

/** The highlighted button of a choice, e.g. the sort order in use. */
@Composable
fun TvSelectedButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // Material's filled Button is what marks the selection against the outlined ones.
    Button(onClick = onClick, modifier = modifier, content = content)
}

/** "All" then one button per category; the selected one is highlighted. A null id is "All". */
@Composable
fun CategoryFilterRow(
    categories: List<CategoryRef>,
    selectedCategoryId: String?,
    onSelectCategory: (String?) -> Unit,
    allChannelsTitle: String,
    focusRequester: FocusRequester? = null,
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            // Only the All button takes the focusRequester, so a focus request lands on it.
            val modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
            if (selectedCategoryId == null) {
                TvSelectedButton(onClick = { onSelectCategory(null) }, modifier) { Text(allChannelsTitle) }
            } else {
                TvOutlinedButton(onClick = { onSelectCategory(null) }, modifier) { Text(allChannelsTitle) }
            }
        }
        // Items are keyed by id, so the row keeps each button's identity when the list changes,
        // and two categories with one id would break the LazyRow's unique-key rule. A selected id
        // that matches no category highlights nothing, not even All.
        items(categories, key = { it.id }) { category ->
            if (category.id == selectedCategoryId) {
                TvSelectedButton(onClick = { onSelectCategory(category.id) }) { Text(category.name) }
            } else {
                TvOutlinedButton(onClick = { onSelectCategory(category.id) }) { Text(category.name) }
            }
        }
    }
}

/** A channel group to pick in Live TV's group view. */
@Composable
fun SmallGroupCard(group: GroupEntity, selected: Boolean, onClick: () -> Unit) {
    // The same filled-or-outlined choice as the category row, driven by the caller's selected
    // flag.
    if (selected) {
        TvSelectedButton(onClick = onClick) { Text(group.name) }
    } else {
        TvOutlinedButton(onClick = onClick) { Text(group.name) }
    }
}
