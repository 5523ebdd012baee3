package app.livetv.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.Episode
import app.model.SeriesEntity
import app.series.SeriesViewModel
import app.series.SortOrder
import app.series.startEpisode
import app.episodes.ui.EpisodeListUiHelper
import app.ui.CategoryFilterRow
import app.settings.ImageSizeMode
import app.ui.SearchField
import app.ui.SeriesCard
import app.ui.TvButton
import app.ui.TvScreenHeader
import app.ui.TvSelectedButton

@Composable
fun TvShowsScreen(
    onBack: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenSeriesDetail: (seriesId: Int) -> Unit,
    viewModel: SeriesViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val seriesList by viewModel.pagedSeries.collectAsState()
    val categories by viewModel.categories.collectAsState()
    viewModel.loadState.collectAsState()
    val imageSize by viewModel.imageSize.collectAsState()
    val selectedCategoryId by viewModel.selectedCategoryId.collectAsState()
    val episodes by viewModel.episodes.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    var showSearch by rememberSaveable { mutableStateOf(false) }

    val configuration = LocalConfiguration.current
    // Masking with UI_MODE_TYPE_MASK keeps only the device type, so night mode and other uiMode
    // bits don't affect the check.
    val isTv = remember(configuration) {
        (configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    }
    // AUTO follows the device: TV gets the adaptive grid with the episode dialog.
    val showList = when (imageSize) {
        ImageSizeMode.AUTO -> isTv
        ImageSizeMode.MEDIUM -> false
        ImageSizeMode.LARGE -> true
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TvScreenHeader(
            title = "TV Shows",
            onBack = onBack,
            onOpenSearch = onOpenSearch,
            onOpenSettings = onOpenSettings,
            actions = {
                IconButton(onClick = {
                    if (showSearch && uiState.searchQuery.isNotEmpty()) viewModel.setSearchQuery("")
                    showSearch = !showSearch
                }) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
            },
        )
        // The spinner shows only while nothing is loaded yet; a reload over an existing list keeps
        // the list visible instead.
        if (uiState.isLoading && seriesList.isEmpty()) {
            CircularProgressIndicator()
        }
        uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        SearchField(showSearch, uiState.searchQuery, viewModel::setSearchQuery, "Search TV Shows", null)
        CategoryFilterRow(categories, uiState.selectedCategory, viewModel::selectCategory, "All Shows", null)

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (uiState.sortOrder == SortOrder.ALPHABETICAL) {
                TvSelectedButton(onClick = { viewModel.setSortOrder(SortOrder.ALPHABETICAL) }) { Text("A-Z") }
            } else {
                TvButton(onClick = { viewModel.setSortOrder(SortOrder.ALPHABETICAL) }) { Text("A-Z") }
            }
            if (uiState.sortOrder == SortOrder.FAVORITES_FIRST) {
                TvSelectedButton(onClick = { viewModel.setSortOrder(SortOrder.FAVORITES_FIRST) }) { Text("Favorites") }
            } else {
                TvButton(onClick = { viewModel.setSortOrder(SortOrder.FAVORITES_FIRST) }) { Text("Favorites") }
            }
            Text(
                "${seriesList.size} shows",
                modifier = Modifier.padding(start = 12.dp).align(Alignment.CenterVertically),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        if (showList) {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(144.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Keys must be unique; LazyVerticalGrid throws on duplicate series ids.
                items(seriesList, key = { it.id }) { series ->
                    SeriesCard(
                        series = series,
                        onClick = { viewModel.selectSeries(series.id) },
                    )
                }
            }
        } else {
            // firstIndex is -1 when no series id equals selectedCategoryId; then no card is marked
            // selected and no panel is added.
            val firstIndex = seriesList.indexOfFirst { it.id == selectedCategoryId }
            // Two fixed columns, so the row is index / 2: index 5 is in row 2 with index 4.
            val targetRow = if (firstIndex >= 0) firstIndex / 2 else -1
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                seriesList.forEachIndexed { index, series ->
                    item(key = series.id) {
                        SeriesCard(
                            series = series,
                            isSelected = index == firstIndex,
                            onClick = { viewModel.selectSeries(series.id) },
                        )
                    }
                    // The selected series' episodes span the full width right after its row.
                    if (index / 2 == targetRow && (index % 2 == 1 || index == seriesList.lastIndex)) {
                        // firstIndex is non-negative here, because targetRow -1 never equals index
                        // / 2.
                        val selectedSeries = seriesList[firstIndex]
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            EpisodeListUiHelper.episodeList(
                                series = selectedSeries,
                                episodes = episodes,
                                loading = isRefreshing,
                                onPlayEpisode = { episode -> playEpisode(viewModel, context, episode, selectedSeries) },
                                onClose = { viewModel.clearSelectedSeries() },
                            )
                        }
                    }
                }
            }
        }
    }

    // The list layout has no inline panel, so the selected series' episodes open in a dialog;
    // dismissing it clears the selection.
    if (showList) {
        val ageItem = seriesList.firstOrNull { it.id == selectedCategoryId }
        ageItem?.let { series ->
            EpisodeListUiHelper.episodeListScreen(
                series = series,
                episodes = episodes,
                isLoading = isRefreshing,
                onPlayEpisode = { episode -> playEpisode(viewModel, context, episode, series) },
                onClose = { viewModel.clearSelectedSeries() },
            )
        }
    }
}

fun playEpisode(viewModel: SeriesViewModel, context: Context, episode: Episode, series: SeriesEntity) {
    // With no URL, nothing starts and onPlaybackStarted is not called. It runs only after
    // startActivity returns, so an exception there skips it.
    if (startEpisode(context, viewModel.credentialStore.get(), viewModel.playbackUrlFactory, episode, series)) {
        viewModel.onPlaybackStarted()
    }
}
