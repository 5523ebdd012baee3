/*
 * Builds the movies screen from the view model's flows: a header with a search toggle and a
 * refresh action, an optional error line, the search field, the category row, two order buttons
 * with the movie count, and a poster grid with adaptive columns. The screen's own controls report
 * to the view model (setQuery, selectCategory, ensureAccount, the SortOrderAction clicks), and the
 * view model's flows then recompose the screen. The list in streams arrives already filtered and
 * ordered, so the screen only shows and counts it. A launched effect tied to that list hands the
 * grid state and the remembered selection to ScrollToIndexCoroutine each time a new list arrives.
 */
package app.vod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.CategoryFilterRow
import app.ui.SearchField
import app.ui.TvButton
import app.ui.TvScreenHeader
import app.ui.TvSelectedButton

/**
 * The movies route ("vod"): search, categories, A–Z or rating order, and the poster grid
 * (CaptureFunction kind 0), which plays a movie from its saved position.
 */
@Composable
fun MoviesScreen(
    onBack: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSettings: () -> Unit,
    viewModel: VodViewModel = hiltViewModel(),
) {
    // The context is only handed on to the grid content built by CaptureFunction.
    val context = LocalContext.current
    // uiState and streams stay State objects instead of delegated values, because the grid content
    // and the scroll coroutine receive the State itself and read its current value later.
    val uiState = viewModel.uiState.collectAsState()
    val streams = viewModel.streams.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val sortState by viewModel.sortState.collectAsState()
    // Whether the search field is open survives recreation through rememberSaveable. The typed
    // text lives in the view model, so closing and reopening the field keeps it unless the toggle
    // clears it.
    var showSearch by rememberSaveable { mutableStateOf(false) }
    // The movie last played; coming back to the screen scrolls the grid to it.
    val selectedId = remember { mutableStateOf<Any?>(null) }
    // One state object is shared by the grid and the scroll effect, so the effect moves the grid
    // that is on screen.
    val gridState = rememberLazyGridState()
    // Keyed on the list value, so each new list (by equality) cancels the running coroutine and
    // starts another one against the current items, for example after a category change replaces
    // the list.
    LaunchedEffect(streams.value) {
        @Suppress("UNCHECKED_CAST")
        ScrollToIndexCoroutine(gridState, selectedId as androidx.compose.runtime.MutableState<Int?>, streams)(this)
    }

    // 20dp of horizontal padding on each side plus the system bar insets; children sit 8dp apart.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The header's own search callback leaves for the global search route; the first action
        // only opens or closes the local filter. Closing it while it holds text first calls
        // setQuery(""), so the grid is not left filtered by text that is no longer visible.
        TvScreenHeader(
            title = "Movies",
            onBack = onBack,
            onOpenSearch = onOpenSearch,
            onOpenSettings = onOpenSettings,
            actions = {
                IconButton(onClick = {
                    if (showSearch && uiState.value.query.isNotEmpty()) viewModel.setQuery("")
                    showSearch = !showSearch
                }) {
                    Icon(Icons.Default.Search, contentDescription = "Search Movies")
                }
                IconButton(onClick = viewModel::ensureAccount) {
                    // Refresh reruns ensureAccount: with a saved account it reloads the catalogue,
                    // without one it only sets the error.
                    Icon(Icons.Default.Refresh, contentDescription = "Refresh")
                }
            },
        )
        // Shown only while uiState holds an error, such as the missing-account message or a failed
        // refresh.
        uiState.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Each keystroke reaches setQuery at once; the view model delays the actual search by 300
        // ms.
        SearchField(showSearch, uiState.value.query, viewModel::setQuery, "Search Movies", null)
        // A pick goes to selectCategory, which also writes it to the saved state, so the same
        // category is chosen after recreation.
        CategoryFilterRow(categories, uiState.value.selectedCategory, viewModel::selectCategory, "All Movies", null)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Exactly one of the two order buttons is drawn as selected. The alphabetical one is
            // highlighted when the order is ALPHABETICAL; its click runs SortOrderAction kind 0
            // when highlighted and kind 1 otherwise.
            if (sortState.order == SyncState.ALPHABETICAL) {
                TvSelectedButton(onClick = { SortOrderAction(viewModel, 0).invoke() }) { ComposableSingletons.lambdaStyleA.invoke(currentComposer, 0) }
            } else {
                TvButton(onClick = { SortOrderAction(viewModel, 1).invoke() }) { ComposableSingletons.lambdaStyleB.invoke(currentComposer, 0) }
            }
            // The rating button follows the same pattern with kinds 2 and 3, highlighted when the
            // order is RATING.
            if (sortState.order == SyncState.RATING) {
                TvSelectedButton(onClick = { SortOrderAction(viewModel, 2).invoke() }) { ComposableSingletons.lambdaStyleC.invoke(currentComposer, 0) }
            } else {
                TvButton(onClick = { SortOrderAction(viewModel, 3).invoke() }) { ComposableSingletons.lambdaStyleD.invoke(currentComposer, 0) }
            }
            // The count is the size of the list after category, search and parental filtering, so
            // it matches the number of posters in the grid.
            Text(
                "${streams.value.size} movies",
                modifier = Modifier.padding(start = 12.dp),
                style = MaterialTheme.typography.bodySmall,
            )
            // The spinner shows only during a refresh while some movies are already listed. With
            // an empty list it is not drawn in this row.
            if (uiState.value.isLoading && streams.value.isNotEmpty()) CircularProgressIndicator()
        }
        // Adaptive(144.dp) fits as many columns of at least 144dp as the width allows. With 10dp
        // gaps, a 700dp wide grid gets (700 + 10) / (144 + 10) = 4.6, so 4 columns, which share
        // the spare width.
        @Suppress("UNCHECKED_CAST")
        LazyVerticalGrid(
            columns = GridCells.Adaptive(144.dp),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = CaptureFunction(streams, uiState, viewModel, selectedId, context) as LazyGridScope.() -> Unit,
        )
    }
}
