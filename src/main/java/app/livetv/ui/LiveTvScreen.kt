/*
 * Builds the live TV browsing screen for a remote-driven interface. It collects channel, row,
 * category and group flows from LiveTvViewModel and shows a filter bar above an adaptive grid of
 * channel cards that grow when focused. Playback starts when a card is clicked or a channel number
 * is typed. Digit presses are caught at the root Box, gathered in channelNumberInput and resolved
 * after a pause. Both paths go through playChannel, which builds the URL, records
 * selectedChannelId (which drives the grid's auto-scroll) and starts PlaybackActivity.
 * TimedProgressBar draws how far the current time lies between two timestamps.
 */
package app.livetv.ui

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.live2.GuideScreenContent
import app.live2.LiveChannelRow
import app.live2.LiveTvViewModel
import app.live2.syncDelayJob
import app.ui.CategoryFilterRow
import app.ui.SearchField
import app.ui.SmallGroupCard
import app.ui.TvButton
import app.ui.TvOutlinedButton
import app.ui.TvScreenHeader
import app.model.LiveStreamEntity
import com.xtreamiptv.playback.PlaybackActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun ChannelCard(
    channel: LiveChannelRow,
    logoWidthPx: Int,
    logoHeightPx: Int,
    onClick: () -> Unit
) {
    // One interaction source is shared between clickable and the focus reader, so the border and
    // scale follow this card's own focus state.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // Focus grows the card by 5 percent with animation; scale only changes drawing, so grid
    // neighbours keep their layout and a focused card may overlap them.
    val scale by animateFloatAsState(if (focused) 1.05f else 1.0f, label = "channelScale")
    val shape = RoundedCornerShape(14.dp)
    // The Surface is transparent, so the visible frame is the border: 3 dp in primary when
    // focused, 1 dp outline at 40 percent alpha otherwise. indication = null removes the default
    // highlight, which leaves scale and border as the only focus cue.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(122.dp)
            .scale(scale)
            .border(
                width = (if (focused) 3 else 1).dp,
                color = if (focused) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.outline.copy(alpha = 0.4f)
                },
                shape = shape
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        shape = shape,
        color = Color.Transparent
    ) {
        // The card's body: logo and name, the favourite mark, then what is on now or a hint.
        GuideScreenContent(G.d_2(shape), channel, logoWidthPx, logoHeightPx).invoke(Z.q_2.wrap(currentComposer), 0)
    }
}

@Composable
fun LiveTvScreen(
    onBack: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenTvGuide: () -> Unit,
    viewModel: LiveTvViewModel = hiltViewModel()
) {
    // The context is read here because playChannel runs from click and effect callbacks outside
    // composition and needs it to start the activity.
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val channels by viewModel.channelsState.collectAsState()
    val rows by viewModel.rowsState.collectAsState()
    val categories by viewModel.categoriesState.collectAsState()
    viewModel.epgRowsState.collectAsState()
    // Keeps the live format setting current for playChannel, which reads its value.
    viewModel.streamFormatState.collectAsState()
    val groups by viewModel.groupsState.collectAsState()

    // Plain remember means the flag resets when the screen leaves composition, so returning later
    // to an empty list asks for a refresh again.
    var initialLoadRequested by remember { mutableStateOf(false) }
    // rememberSaveable keeps search visibility, filter mode and the last played id across
    // recreation; filterMode only ever holds "category" or "group".
    var showSearch by rememberSaveable { mutableStateOf(false) }
    var filterMode by rememberSaveable { mutableStateOf("category") }
    // Kept as a MutableState object rather than a delegate so playChannel can write it from
    // outside this function.
    val selectedChannelId = rememberSaveable { mutableStateOf<Int?>(null) }
    var channelNumberInput by remember { mutableStateOf("") }
    // The press counter, not the text, keys the number effect, so every digit restarts the wait
    // even when it repeats the previous one: pressing 1 then 2 within 1.5 s leaves "12" and tunes
    // the twelfth row.
    var channelNumberKeyPresses by remember { mutableStateOf(0) }
    val gridState = rememberLazyGridState()
    val density = LocalDensity.current
    // Both 92 dp sizes become pixels for the logo; at density 2.0 each is 184 px.
    val guideWidthPx = with(density) { 92.dp.roundToPx() }
    val guideRowHeightPx = with(density) { 92.dp.roundToPx() }

    // Loads the channel list once when nothing has been loaded yet.
    LaunchedEffect(channels.isEmpty(), uiState.loading, initialLoadRequested) {
        // Any change in the three keys restarts the effect, but the flag stays true afterwards, so
        // refreshChannels runs at most once even if the load returns no channels.
        if (channels.isEmpty() && !uiState.loading && !initialLoadRequested) {
            initialLoadRequested = true
            viewModel.refreshChannels()
        }
    }

    // Tunes the channel whose number was typed on the remote once typing pauses.
    LaunchedEffect(channelNumberKeyPresses) {
        // On first composition the counter is 0 and the input empty, so nothing happens until a
        // digit arrives.
        if (channelNumberInput.isEmpty()) return@LaunchedEffect
        // A new key press cancels this delay by restarting the effect, which turns the wait into a
        // debounce.
        delay(1500)
        val number = channelNumberInput.toIntOrNull()
        // Cleared before the lookup so the overlay disappears even when the number matches no row.
        channelNumberInput = ""
        // Numbers are 1-based positions in the current filtered rows; "0", a number above
        // rows.size, or digits too long for Int all end here without playing.
        val row = number?.let { rows.getOrNull(it - 1) } ?: return@LaunchedEffect
        playChannel(
            viewModel = viewModel,
            context = context,
            selectedChannelId = selectedChannelId,
            stream = row.stream,
            subtitle = null
        )
    }

    // Keeps the last played channel in view.
    LaunchedEffect(selectedChannelId.value, rows) {
        // indexOfFirst gives -1 when the played channel is not in the current filter, so no scroll
        // happens; keying on rows re-scrolls when a filter brings it back.
        val index = rows.indexOfFirst { it.stream.streamId == selectedChannelId.value }
        if (index >= 0) {
            gridState.animateScrollToItem(index)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onPreviewKeyEvent { event ->
                val keyCode = event.nativeKeyEvent.keyCode
                // Preview handlers run on this Box before its focused children; key-up and
                // non-digit keys return false so navigation and clicks still reach the children.
                if (event.type == KeyEventType.KeyDown && keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
                    // Digit keycodes are consecutive, so subtracting KEYCODE_0 gives the digit:
                    // KEYCODE_7 yields "7".
                    channelNumberInput += (keyCode - KeyEvent.KEYCODE_0).toString()
                    channelNumberKeyPresses++
                    true
                } else {
                    false
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
                .focusGroup(),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TvScreenHeader(
                title = "Live TV",
                onBack = onBack,
                onOpenSearch = onOpenSearch,
                onOpenSettings = onOpenSettings,
                actions = {
                    IconButton(onClick = {
                        if (showSearch && uiState.query.isNotEmpty()) {
                            viewModel.setSearchQuery("")
                        }
                        showSearch = !showSearch
                    }) {
                        Icon(Icons.Default.Search, contentDescription = "Search channels")
                    }
                }
            )

            // The spinner appears only while loading with no rows; a refresh over existing rows
            // keeps the grid visible.
            if (uiState.loading && rows.isEmpty()) {
                CircularProgressIndicator()
            }
            uiState.error?.let {
                Text(it, color = MaterialTheme.colorScheme.error)
            }

            SearchField(
                visible = showSearch,
                value = uiState.query,
                onValueChange = viewModel::setSearchQuery,
                label = "Search Live Channels"
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The active mode shows a filled button whose click changes nothing; switching
                // modes clears the other mode's selection first, so this bar never combines a
                // category and a group.
                if (filterMode == "category") {
                    TvButton(onClick = { filterMode = "category" }) { Text("Category") }
                } else {
                    TvOutlinedButton(onClick = {
                        viewModel.selectGroup(null)
                        filterMode = "category"
                    }) { Text("Category") }
                }

                if (filterMode == "group") {
                    TvButton(onClick = { filterMode = "group" }) { Text("Group (${groups.size})") }
                } else {
                    TvOutlinedButton(onClick = {
                        viewModel.selectCategory(null)
                        filterMode = "group"
                    }) { Text("Group (${groups.size})") }
                }

                TvOutlinedButton(onClick = onOpenTvGuide) { Text("TV Guide") }

                // Counts channels, not the rows shown in the grid, so the number can differ from
                // the cards visible under a filter.
                Text(
                    text = "${channels.size} channels",
                    modifier = Modifier.padding(start = 12.dp),
                    style = MaterialTheme.typography.labelLarge
                )
            }

            if (filterMode == "category") {
                CategoryFilterRow(
                    categories = categories,
                    selectedCategoryId = uiState.selectedCategoryId,
                    onSelectCategory = viewModel::selectCategory,
                    allChannelsTitle = "All Channels"
                )
            } else {
                if (groups.isEmpty()) {
                    Text(
                        "No groups yet. Open the Groups screen to create one.",
                        style = MaterialTheme.typography.labelLarge
                    )
                } else {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(groups) { group ->
                            SmallGroupCard(
                                group = group,
                                selected = uiState.selectedGroupId == group.id,
                                onClick = { viewModel.selectGroup(group.id) }
                            )
                        }
                    }
                }
            }

            // Adaptive columns fit as many 156 dp minimum cells as width allows: 920 dp of content
            // gives five columns, since 5×156 + 4×8 = 812 and six would need 976.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(156.dp),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keying by streamId keeps focus and item state when rows change; Compose lazy
                // grids reject duplicate keys, so streamIds in rows must be unique.
                items(rows, key = { it.stream.streamId }) { row ->
                    ChannelCard(
                        channel = row,
                        logoWidthPx = guideWidthPx,
                        logoHeightPx = guideRowHeightPx,
                        onClick = {
                            playChannel(
                                viewModel = viewModel,
                                context = context,
                                selectedChannelId = selectedChannelId,
                                stream = row.stream,
                                subtitle = null
                            )
                        }
                    )
                }
            }
        }

        // Drawn after the Column inside the Box, the overlay sits on top at the top-right while
        // digits are pending.
        if (channelNumberInput.length > 0) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(28.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary
                ) {
                    Text(
                        channelNumberInput,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
        }
    }
}

@Composable
internal fun TimedProgressBar(start: Long, end: Long) {
    // The time is read only during composition, so the bar moves only when the caller recomposes.
    val now = System.currentTimeMillis()
    // Clamping to at least 1 avoids division by zero when end is not after start.
    val duration = (end - start).coerceAtLeast(1L)
    // Example: start 1000, end 4600, now 2800 gives duration 3600, elapsed 1800 and progress 0.5;
    // a time before start gives 0 and one after end gives 1.
    val progress = ((now - start).coerceIn(0L, duration)).toFloat() / duration
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .height(3.dp)
            .background(
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.18f),
                RoundedCornerShape(2.dp)
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp))
        )
    }
}

internal fun playChannel(
    viewModel: LiveTvViewModel,
    context: Context,
    selectedChannelId: MutableState<Int?>,
    stream: LiveStreamEntity,
    subtitle: String?
) {
    // The extension comes from the stream itself, then the preferred format setting, then "ts"
    // when both are blank.
    var ext = stream.extension
    if (ext.isBlank()) {
        val preferred = viewModel.streamFormatState.value
        ext = if (preferred.isBlank()) "ts" else preferred
    }
    val credentials = viewModel.credentialStore.get()
    // A null URL returns before anything changes: no selection, no coroutine, no activity.
    val url = viewModel.playbackUrlFactory.liveUrl(credentials, stream.streamId, ext) ?: return
    // Set before launching so that, on return, the grid's scroll effect targets this channel.
    selectedChannelId.value = stream.streamId
    // Launched in viewModelScope, so the job is not cancelled when this screen leaves composition
    // as the activity opens.
    viewModel.viewModelScope.launch {
        viewModel.syncDelayJob(stream.streamId)
    }
    // content_id carries the Int streamId; both callers in this file pass a null subtitle, so they
    // get "Live channel".
    context.startActivity(
        Intent(context, PlaybackActivity::class.java)
            .putExtra("url", url)
            .putExtra("content_type", "live")
            .putExtra("content_id", stream.streamId)
            .putExtra("title", stream.name)
            .putExtra("subtitle", subtitle ?: "Live channel")
    )
}
