/*
 * Shows one search box whose query feeds the view model's live, movie and series result flows.
 * Each result list that has entries is drawn as a horizontal rail under its heading. The voice
 * button starts an activity for result, and SwitchLambda kind 24 handles what comes back. The
 * no-results line shows only when the query is non-blank and all three lists are empty.
 */
package app.live

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.SearchField
import app.ui.TvButton
import app.ui.TvScreenHeader
import app.model.SeriesEntity
import app.render.SwitchLambda

/** The search route (DbUtil.GlobalSearchSection): one query over live channels, movies and TV shows, typed or spoken. */
@Suppress("UNCHECKED_CAST")
@Composable
fun GlobalSearchSection(onBack: () -> Unit, onOpenSettings: () -> Unit, onOpenSeries: (Int) -> Unit, viewModel: GlobalSearchViewModel) {
    val context = LocalContext.current
    val query by viewModel.query.collectAsState()
    // The live and movie State objects are kept as well as their values, because MediaRailContent
    // takes the State itself.
    val liveState = viewModel.liveResults.collectAsState()
    val movieState = viewModel.vodResults.collectAsState()
    val live by liveState
    val movies by movieState
    val series by viewModel.seriesResults.collectAsState()
    // The recogniser's first non-blank result becomes the query (SwitchLambda kind 24).
    val voice = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(),
        remember(viewModel) { SwitchLambda(24, viewModel) } as (ActivityResult) -> Unit)
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The header gets an empty lambda for its search action, and the voice button in its slot.
        TvScreenHeader("Search", onBack, {}, onOpenSettings) {
            // remember(voice) builds the action again only when the launcher changes.
            TvButton(onClick = remember(voice) { LaunchVoiceSearchAction(voice) }) { Text("Voice search") }
        }
        // The field shows query.query, and each edit goes to onQueryChange.
        SearchField(true, query.query, viewModel::onQueryChange, "Search live, movies, TV shows")
        if (query.query.isNotBlank() && live.isEmpty() && movies.isEmpty() && series.isEmpty()) {
            Text("No results for \"${query.query}\"")
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each section is one lazy item holding its heading and rail, so a rail scrolls
            // sideways inside the vertical list.
            if (live.isNotEmpty()) item {
                Text("Live channels", style = MaterialTheme.typography.titleMedium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), content = MediaRailContent(liveState, viewModel, context, 0))
            }
            if (movies.isNotEmpty()) item {
                Text("Movies", style = MaterialTheme.typography.titleMedium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), content = MediaRailContent(movieState, viewModel, context, 1))
            }
            if (series.isNotEmpty()) item {
                Text("TV shows", style = MaterialTheme.typography.titleMedium)
                // A show's card opens its detail through DispatchTask kind 0 (the show's id to onOpenSeries).
                val openSeries = remember(onOpenSeries) { { show: SeriesEntity -> DispatchTask(onOpenSeries, show, 0).invoke(); Unit } }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // For each index, SearchResultsContent is built over the whole series list and
                    // invoked on the item scope with that index.
                    items(series.size) { SearchResultsContent(series, openSeries, 0)(this, it) }
                }
            }
        }
    }
}
