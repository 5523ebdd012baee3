/*
 * Shows the watchlist view model's entries as a column of cards, each with a Remove button beside
 * it. An empty list adds a message above the column. Clicking a card runs a DispatchTask built
 * from onOpen and that entry. Remove passes the entry to the view model's remove.
 */
package app.watchlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.live.DispatchTask
import app.ui.TvOutlinedButton
import app.ui.TvScreenHeader
import components.MediaComponents

/**
 * The watchlist route: the active profile's entries (title, subtitle, artwork); a click hands the
 * entry's content type and id to [onOpen] (DispatchTask kind 2), Remove deletes it.
 */
@Composable
fun WatchlistScreen(onBack: () -> Unit, onOpenSearch: () -> Unit, onOpenSettings: () -> Unit, onOpen: (String, Int) -> Unit, viewModel: WatchlistViewModel) {
    // Collected as state, so the column recomposes whenever the profile's watchlist emits a new
    // list.
    val entries by viewModel.entries.collectAsState()
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvScreenHeader("Watchlist", onBack, onOpenSearch, onOpenSettings)
        // The LazyColumn below is still composed when the list is empty; it just has no rows.
        if (entries.isEmpty()) Text("Your watchlist is empty")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows are keyed by the entry key, the watchlist table's primary key, so the keys are
            // unique and a removed row does not shift the identity of the rows after it.
            items(entries, key = { it.key }) { entry ->
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // remember(onOpen, entry) keeps one click action per entry across
                    // recompositions and builds a new one only when onOpen or the entry changes.
                    MediaComponents.mediaCard(entry.title, entry.subtitle, entry.artworkUrl, remember(onOpen, entry) { DispatchTask(onOpen, entry, 2) } as () -> Unit, null, 0f, 0f, null, null, null, currentComposer, 0, 1008)
                    // The view model deletes the entry by key and then requests a sync.
                    TvOutlinedButton(onClick = { viewModel.remove(entry) }) { Text("Remove") }
                }
            }
        }
    }
}
