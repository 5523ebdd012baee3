/*
 * Draws the series detail screen from SeriesDetailViewModel's state. Content wraps Screen in a
 * composable lambda and invokes it with the caller's composer. Screen collects the view model's ui
 * state, series and episodes, shows a spinner until the series is known, then lays out the banner
 * above the episode list. The banner's play button and an episode tap both go through playEpisode
 * with the same remembered selection holder.
 */
package app.episodes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.SeriesEntity
import app.series.SeriesDetailViewModel
import app.series.SortItemContent
import app.series.playEpisode

/** The series route ("seriesDetail/{seriesId}"): the show's banner over its seasons and episodes. */
object SeriesUiHelper {
    /** The entry the navigation graph calls with its composer; null takes the route's view model. */
    @JvmStatic
    fun Content(onBack: () -> Unit, viewModel: SeriesDetailViewModel?, composer: Composer, changed: Int) {
        // hiltViewModel is called only inside the composable body, where a composition is current,
        // and only when no view model was passed.
        val content: @Composable () -> Unit = { Screen(onBack, viewModel ?: hiltViewModel()) }
        // Calling the composable lambda as a two-argument function passes the caller's composer
        // and change flags straight through.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The show's banner (SortItemContent): its image behind a scrim, a Back button with a spinner
     * while [loading], the title and description, and the [playLabel] and Refresh buttons.
     */
    @JvmStatic
    @Composable
    fun ActionBanner(
        title: String,
        description: String?,
        imageUrl: String?,
        loading: Boolean,
        onBack: () -> Unit,
        onPlay: () -> Unit,
        onRefresh: () -> Unit,
        playLabel: String,
    ) {
        // The banner body comes from SortItemContent and is passed with a fixed integer to
        // h0.k_2.c. The result is invoked at once with the current composer and flags 0.
        h0.k_2.c(
            -1437185312,
            SortItemContent(imageUrl, onBack, loading, title, description, onPlay, onRefresh, playLabel),
            currentComposer,
        ).invoke(currentComposer, 0)
    }

    @Composable
    private fun Screen(onBack: () -> Unit, viewModel: SeriesDetailViewModel) {
        val context = LocalContext.current
        val uiState by viewModel.uiState.collectAsState()
        val series by viewModel.series.collectAsState()
        val episodes by viewModel.episodes.collectAsState()
        // selectedId starts as null and survives recomposition; both play paths hand it to
        // playEpisode.
        val selectedId = remember { mutableStateOf<Any?>(null) }
        // Until the series arrives, only a centred spinner is composed and the function returns
        // early.
        val show = series as SeriesEntity?
        if (show == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return
        }
        // The banner's button continues the show: the first episode with a saved position, else the
        // first episode.
        val next = episodes.firstOrNull { it.resumePositionMs > 0 } ?: episodes.firstOrNull()
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.fillMaxWidth().heightIn(min = 200.dp)) {
                // The label reads Resume only when next has a saved position. With no episodes,
                // next is null, the label is Play, and the button does nothing.
                ActionBanner(
                    show.name,
                    show.plot,
                    show.coverUrl,
                    uiState.loading,
                    onBack,
                    { next?.let { playEpisode(it, selectedId, context, viewModel) } },
                    viewModel::refresh,
                    if (next != null && next.resumePositionMs > 0) "Resume" else "Play",
                )
            }
            // An error line appears between the banner and the list without replacing either.
            uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // weight(1f) gives the list the column's remaining height. Its own close button is
            // turned off, leaving the banner's Back as the way out.
            EpisodeListUiHelper.episodeList(
                show,
                episodes,
                uiState.loading,
                { episode -> playEpisode(episode, selectedId, context, viewModel) },
                onBack,
                Modifier.weight(1f),
                showCloseButton = false,
            )
        }
    }
}
