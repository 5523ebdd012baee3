/*
 * Manages channel groups through CategoriesViewModel. It collects the groups, the channels, the
 * selected group and its member ids, and keeps the new-name field and the rename dialog's target
 * and text as local state. The left column lists groups with select, move, rename and delete
 * buttons. The right column appears only once a group is selected and lists every channel, drawn
 * as selected when it is a member. Selection is written straight into selectedGroup, while the
 * other changes run as coroutines in the view model's scope. The rename dialog is composed after
 * the layout whenever renaming holds a group.
 */
package app.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.model.GroupEntity
import app.ui.TvButton
import app.ui.TvOutlinedButton
import app.ui.TvScreenHeader
import app.ui.TvSelectedButton
import categories.AddCategoryTask
import categories.CategoriesViewModel
import kotlinx.coroutines.launch

/**
 * The channel groups screen: create a group, then per group move it, rename it, delete it, or pick
 * its channels (each channel button adds or removes it).
 */
@Composable
fun ChannelGroupsScreen(
    onBack: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSettings: () -> Unit,
    viewModel: CategoriesViewModel,
) {
    val groups by viewModel.groups.collectAsState()
    val channels by viewModel.channels.collectAsState()
    val selectedGroup by viewModel.selectedGroup.collectAsState()
    val memberIds by viewModel.memberIds.collectAsState()
    var newName by remember { mutableStateOf("") }
    // renaming is both the dialog's open flag and the group it acts on. renameText is seeded from
    // that group's name when Rename is clicked.
    var renaming by remember { mutableStateOf<GroupEntity?>(null) }
    var renameText by remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TvScreenHeader(title = "Channel Groups", onBack = onBack, onOpenSearch = onOpenSearch, onOpenSettings = onOpenSettings)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(value = newName, onValueChange = { newName = it }, label = { Text("New group name") }, singleLine = true)
            TvButton(onClick = {
                // A blank name is refused; the name is trimmed and the field cleared.
                if (newName.isNotBlank()) {
                    // The trimmed name is passed to AddCategoryTask before the field is cleared,
                    // so clearing newName does not change what gets created.
                    viewModel.viewModelScope.launch(block = AddCategoryTask(viewModel, newName.trim(), null))
                    newName = ""
                }
            }) { Text("Create") }
        }
        // The count follows the collected list, so it updates when the view model emits new
        // groups.
        Text("Groups (${groups.size})", style = MaterialTheme.typography.titleMedium)
        Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by group id, so a row's item identity follows its group when the
                // order changes.
                itemsIndexed(groups, key = { _, group -> group.id }) { index, group ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selecting writes the view model's selectedGroup directly; the collected
                        // selectedGroup picks up the new value.
                        val select = { viewModel.selectedGroup.value = group }
                        // Groups are compared by id, so a re-emitted copy of the selected group
                        // still shows as selected.
                        if (selectedGroup?.id == group.id) {
                            TvSelectedButton(onClick = select, modifier = Modifier.weight(1f)) { Text(group.name, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                        } else {
                            TvOutlinedButton(onClick = select, modifier = Modifier.weight(1f)) { Text(group.name, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                        }
                        // GroupActionLauncher kind 1 backs ▲ and kind 2 backs ▼. With three
                        // groups, index 0 enables only ▼, index 2 only ▲, and index 1 both; a
                        // single group enables neither.
                        TvOutlinedButton(onClick = GroupActionLauncher(viewModel, group, 1), enabled = index > 0) { Text("▲") }
                        TvOutlinedButton(onClick = GroupActionLauncher(viewModel, group, 2), enabled = index < groups.lastIndex) { Text("▼") }
                        TvOutlinedButton(onClick = { renaming = group; renameText = group.name }) { Text("Rename") }
                        // Kind 0 backs Delete, which runs on click with no confirmation step.
                        TvOutlinedButton(onClick = GroupActionLauncher(viewModel, group, 0)) { Text("Delete") }
                    }
                }
            }
            // The local copy lets the null check hold for the whole block while selectedGroup is a
            // delegated property.
            val group = selectedGroup
            if (group != null) {
                LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    item { Text("Channels in ${group.name} (${memberIds.size})", style = MaterialTheme.typography.titleMedium) }
                    // Channels are keyed by streamId, which is also the value checked against
                    // memberIds.
                    items(channels, key = { it.streamId }) { channel ->
                        val toggle = { viewModel.viewModelScope.launch { viewModel.toggleChannel(group, channel.streamId) }; Unit }
                        // A channel shows as selected exactly when its streamId is in the group's
                        // member ids.
                        if (channel.streamId in memberIds) {
                            TvSelectedButton(onClick = toggle) { Text("Channel ${channel.name}") }
                        } else {
                            TvOutlinedButton(onClick = toggle) { Text("Channel ${channel.name}") }
                        }
                    }
                }
            }
        }
    }

    // The dialog stays open until a non-blank name is confirmed, Cancel is pressed or it is
    // dismissed.
    renaming?.let { group ->
        AlertDialog(
            onDismissRequest = { renaming = null },
            title = { Text("Rename group") },
            text = {
                OutlinedTextField(value = renameText, onValueChange = { renameText = it }, label = { Text("New group name") }, singleLine = true)
            },
            confirmButton = {
                TextButton(onClick = {
                    if (renameText.isNotBlank()) {
                        // Reached only for a non-blank name; a blank name leaves the dialog open
                        // with its text as typed. The name is trimmed and captured before renaming
                        // is cleared, so the launched rename keeps both the group and the name.
                        val name = renameText.trim()
                        viewModel.viewModelScope.launch { viewModel.renameGroup(group, name) }
                        renaming = null
                    }
                }) { Text("Rename") }
            },
            dismissButton = { TextButton(onClick = { renaming = null }) { Text("Cancel") } },
        )
    }
}
