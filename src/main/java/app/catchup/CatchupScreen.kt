/*
 * Draws the catch-up screen from three state flows of CatchupViewModel: the UI state, the channels
 * and the archived programmes of the chosen channel. The programmes are grouped into a TreeMap
 * keyed by local midnight, and that map is rebuilt only when the programme list changes. The
 * Refresh button calls viewModel.refresh through a remembered dispatcher, and each channel button
 * calls selectChannel. The view model then publishes new state, and the screen recomposes from it.
 * AppRouteContent emits the day rails into the LazyColumn, using the grouped map, the two date
 * formats and the remembered state wrappers.
 */
package app.catchup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.home.ComposableRoutes
import app.model.ProgramInfo
import app.ui.TvButton
import app.ui.TvOutlinedButton
import app.ui.TvScreenHeader
import app.ui.TvSelectedButton
import app.vod.ActionReferenceDispatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TreeMap

/**
 * The catch-up screen (DbUtil.CatchupScreen): Refresh, the channels with an archive, then the
 * chosen channel's past programmes in one rail per day, newest day first; a card plays it.
 */
@Composable
fun CatchupScreen(onBack: () -> Unit, onOpenSearch: () -> Unit, onOpenSettings: () -> Unit, viewModel: CatchupViewModel) {
    val context = LocalContext.current
    val uiState = viewModel.catchupUiState.collectAsState()
    val channels = viewModel.catchupPrograms.collectAsState()
    val programmes = viewModel.archivedPrograms.collectAsState()
    // The remember is keyed on the State object, not on its current value, so the wrapper is built
    // again only if collectAsState hands back a different State.
    val uiStateHolder = remember(uiState) { Z.Y_2(uiState) }
    val programmesHolder = remember(programmes) { Z.Y_2(programmes) }
    // Both formats use the default locale and time zone as they stand at first composition. In an
    // English locale this pattern gives text such as "Mon 3 Mar".
    val dateFormat = remember { SimpleDateFormat("EEE d MMM", Locale.getDefault()) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    // The dispatcher is built once per view model and invoked by the Refresh button.
    val refresh = remember(viewModel) {
        ActionReferenceDispatcher(0, viewModel, CatchupViewModel::class.java, "refresh", "refresh()V", 0, 1)
    }
    // Days newest first, and in each day the latest programme first.
    val byDay = remember(programmes.value) {
        // Sorting comes before grouping because groupByTo appends each programme to its day's list
        // in iteration order. That keeps each day's list in the sorted order. The whole map is
        // rebuilt whenever programmes.value changes.
        programmes.value.sortedWith(DescendingComparator(1) as Comparator<ProgramInfo>)
            .groupByTo(TreeMap<Long, MutableList<ProgramInfo>>(DescendingComparator(0) as Comparator<Long>)) { programme ->
                Calendar.getInstance().apply {
                    // The programme's start is cut back to midnight in the default time zone to
                    // form the day key. For example, programmes at 23:50 and 00:10 fall under two
                    // different keys.
                    timeInMillis = programme.startEpochMillis
                    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            } as TreeMap<Long, List<ProgramInfo>>
    }
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvScreenHeader("Catch-Up", onBack, onOpenSearch, onOpenSettings) {
            // The button is disabled while uiState.loading is true, so Refresh cannot be pressed
            // again before the current load finishes.
            TvOutlinedButton(onClick = { refresh() }, enabled = !uiState.value.loading) {
                (ComposableRoutes.firstRoute as @Composable () -> Unit)()
            }
        }
        uiState.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // When no channel has been picked yet, the first channel is highlighted. If the list is
        // empty, selectedId is null and no button is highlighted.
        val selectedId = uiState.value.selectedStreamId ?: channels.value.firstOrNull()?.streamId
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each streamId is used as the item key, and keys must be unique within the row.
            items(channels.value, key = { it.streamId }) { channel ->
                if (channel.streamId == selectedId) {
                    TvSelectedButton(onClick = { viewModel.selectChannel(channel.streamId) }) { Text(channel.name) }
                } else {
                    TvButton(onClick = { viewModel.selectChannel(channel.streamId) }) { Text(channel.name) }
                }
            }
        }
        // The rails follow the TreeMap's key order, so AppRouteContent does not sort them again.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            AppRouteContent(byDay, programmesHolder, dateFormat, timeFormat, viewModel, context, uiStateHolder).invoke(B.j_2(this))
        }
    }
}
