package app.live

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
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
import components.MediaComponents

/** The search route (DbUtil.GlobalSearchSection): one query over live channels, movies and TV shows, typed or spoken. */
@Suppress("UNCHECKED_CAST")
@Composable
fun GlobalSearchSection(onBack: () -> Unit, onOpenSettings: () -> Unit, onOpenSeries: (Int) -> Unit, viewModel: GlobalSearchViewModel) {
    val context = LocalContext.current
    val query by viewModel.query.collectAsState()
    val live by viewModel.liveResults.collectAsState()
    val movies by viewModel.vodResults.collectAsState()
    val series by viewModel.seriesResults.collectAsState()
    // The recogniser's first non-blank result becomes the query (as SwitchLambda kind 24 does).
    val voice = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            ?.takeIf { result.resultCode == android.app.Activity.RESULT_OK && it.isNotBlank() }
            ?.let(viewModel::onQueryChange)
    }
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvScreenHeader("Search", onBack, {}, onOpenSettings) {
            TvButton(onClick = remember(voice) { LaunchVoiceSearchAction(voice) }) { Text("Voice search") }
        }
        SearchField(true, query.query, viewModel::onQueryChange, "Search live, movies, TV shows")
        if (query.query.isNotBlank() && live.isEmpty() && movies.isEmpty() && series.isEmpty()) {
            Text("No results for \"${query.query}\"")
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (live.isNotEmpty()) item {
                Text("Live channels", style = MaterialTheme.typography.titleMedium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(live.size, itemContent = ItemListContent(live, viewModel, context, 0) as @Composable LazyItemScope.(Int) -> Unit)
                }
            }
            if (movies.isNotEmpty()) item {
                Text("Movies", style = MaterialTheme.typography.titleMedium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(movies.size, itemContent = ItemListContent(movies, viewModel, context, 1) as @Composable LazyItemScope.(Int) -> Unit)
                }
            }
            if (series.isNotEmpty()) item {
                Text("TV shows", style = MaterialTheme.typography.titleMedium)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(series) { show ->
                        MediaComponents.mediaCard(show.name, "TV show", show.coverUrl, { onOpenSeries(show.id) }, null, 0f, 0f,
                            if (show.favorite) "★" else null, null, null, androidx.compose.runtime.currentComposer, 0, 1008)
                    }
                }
            }
        }
    }
}
