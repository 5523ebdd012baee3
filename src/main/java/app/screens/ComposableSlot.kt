package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.epg.EpgViewModel
import app.epg.EpgUiState
import app.epg.ReminderDialogState

/**
 * The guide's top-bar actions (kind 1): the button showing or hiding the channel filter, and
 * Refresh, off while a refresh runs.
 */
@Suppress("UNUSED_PARAMETER")
fun ComposableSlot(searchVisible: Z.Y_2, viewModel: EpgViewModel, uiState: Z.Y_2, kind: Int): @Composable () -> Unit = {
    IconButton(onClick = { searchVisible.value = !(searchVisible.value as Boolean) }) {
        Icon(Icons.Filled.Search, "Filter channels")
    }
    TextButton(onClick = viewModel::refreshEpg, enabled = !(uiState.value as EpgUiState).loading) { Text("Refresh") }
}

/** The reminder dialog's confirm slot: removing a set reminder; nothing while none is set. */
@Suppress("UNUSED_PARAMETER")
fun ComposableSlot(target: ReminderDialogState, onClear: () -> Unit, onDismiss: () -> Unit): @Composable () -> Unit = {
    if (target.hasReminder) {
        TextButton(onClick = onClear) { Text("Remove reminder") }
    }
}
