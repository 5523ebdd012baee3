/*
 * Builds the home screen from HomeViewModel's dashboard and backdrop flows and the route callbacks
 * the caller hands in. screenContent collects both flows and turns the callbacks into a route map.
 * It then lays out a backdrop image under one scrolling column: a tab row made with textContent,
 * an update item from sectionContent or sectionContentAlt, then rails added through rail and
 * continueWatching. Rail clicks go through openItem, which either starts playback or calls a
 * callback. A remembered tick picks the backdrop, and a remembered flag, set by the card's Later
 * button, hides the update card.
 */
package u4

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.groups.PlaybackLauncher
import app.home.AppDestination
import app.home.ContinueWatchingItems
import app.home.CounterTickJob
import app.home.HomeDashboardState
import app.home.HomeViewModel
import app.home.MediaRailContent
import app.home.NavComposables
import app.home.NavigationTabs
import app.home.TitledContent
import app.model.LiveStreamEntity
import app.model.SeriesEntity
import app.model.VodStreamInfo
import app.sync2.SelectorLambda
import app.ui.rail.ItemContentType
import app.ui.rail.ItemKey
import app.update.AppUpdatePromptState
import coil.compose.AsyncImage
import com.xtreamiptv.playback.PlaybackActivity

/** The home screen's composables: the screen, its update card, its tab buttons and channel cards. */
object MathUtils {
    /**
     * The home screen over the rotating backdrop: the tabs (the three catalogue tabs with their
     * counts), the update card, and the rails: recent channels, continue watching, favourite
     * movies, shows and channels. A null [homeViewModel] takes the screen's own.
     */
    @JvmStatic
    @Composable
    fun screenContent(
        onLive: () -> Unit,
        onMovies: () -> Unit,
        onShows: () -> Unit,
        onSearch: () -> Unit,
        onGuide: () -> Unit,
        onCatchup: () -> Unit,
        onSettings: () -> Unit,
        onMultiView: () -> Unit,
        onWatchlist: () -> Unit,
        updateState: AppUpdatePromptState,
        onCheckNow: () -> Unit,
        onInstall: () -> Unit,
        homeViewModel: HomeViewModel?,
        onGroups: (() -> Unit)?,
    ) {
        // A view model passed in wins; otherwise hiltViewModel supplies the one from the current
        // ViewModelStoreOwner.
        val viewModel = homeViewModel ?: hiltViewModel<HomeViewModel>()
        val context = LocalContext.current
        // The State object itself is handed to the rail contents below, while home is the snapshot
        // this composition reads for counts, emptiness checks and the setting.
        val dashboard = viewModel.uiState.collectAsState()
        val home = dashboard.value
        val backdrops by viewModel.backdrop.collectAsState()
        // The backdrop moves on to the next picture every ten seconds.
        val tick = remember { mutableIntStateOf(0) }
        // Keyed on Unit, the effect starts once when the screen enters composition and is not
        // restarted by recomposition; leaving composition cancels it.
        LaunchedEffect(Unit) { CounterTickJob(10_000L, tick).run() }
        // Plain remember, not saved state: Later hides the card only until this screen is composed
        // anew, after which a due prompt shows again.
        var cardDismissed by remember { mutableStateOf(false) }
        // One handler serves every rail; openItem decides what to do by the clicked item's type.
        val onItemClick: (Any?) -> Unit = { item -> openItem(item, viewModel, context, onShows) }
        // Only onGroups can be null, so filterValues drops just the groups entry when no groups
        // callback is given, which also removes that tab below.
        val routes = mapOf(
            "live" to onLive, "vod" to onMovies, "series" to onShows, "epg" to onGuide, "catchup" to onCatchup,
            "multiview" to onMultiView, "watchlist" to onWatchlist, "groups" to onGroups, "search" to onSearch, "settings" to onSettings,
        ).filterValues { it != null }

        Box(Modifier.fillMaxSize()) {
            val pictures = backdrops.mixed
            // tick grows without bound and the modulo wraps it: with 3 pictures, tick 7 shows
            // index 7 % 3 = 1. The emptiness check keeps % from dividing by zero when there are no
            // pictures.
            if (pictures.isNotEmpty()) {
                // Cropped to fill and drawn at 35% opacity, under the column that follows it in
                // the Box.
                AsyncImage(
                    model = pictures[tick.intValue % pictures.size],
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize().alpha(0.35f),
                )
            }
            // The column's items appear in the order they are declared: tabs, the optional update
            // item, then each rail that has entries.
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Home is always kept; any other destination shows only when routes holds
                        // a callback for it, in NavigationTabs' order.
                        val tabs = NavigationTabs.destinations.map { it as AppDestination }
                            .filter { it.route == "home" || it.route in routes }
                        items(tabs.size) { index ->
                            val tab = tabs[index]
                            // Only the three catalogue tabs get a count from the dashboard; any
                            // other route yields null and so shows no number.
                            val count = when (tab.route) {
                                "live" -> home.liveTotal
                                "vod" -> home.movieTotal
                                "series" -> home.seriesTotal
                                else -> null
                            }
                            // The home tab is the selected, filled one; it has no entry in routes,
                            // so its click falls back to an empty action.
                            textContent(tab.label, true, tab.route == "home", routes[tab.route] ?: {}) {
                                if (count != null) Text("$count")
                            }
                        }
                    }
                }
                // At most one update item shows. The card wins while a prompt is due and not
                // dismissed; otherwise the message row shows while a check runs or a message
                // exists. For example, after Later a running check still shows the row.
                if (updateState.shouldPrompt && !cardDismissed) {
                    // Later sets cardDismissed, and the next composition leaves the card out.
                    item { sectionContent(updateState, onInstall, { cardDismissed = true }, onCheckNow) }
                } else if (updateState.checking || updateState.message != null) {
                    item { sectionContentAlt(updateState, onInstall, { cardDismissed = true }, onCheckNow) }
                }
                // Each rail hands MediaRailContent its own number, 0 to 3; rail checks emptiness
                // on home's list before any of this content is added.
                rail("Recent channels", home.recentChannels) { MediaRailContent(dashboard, onItemClick, 0).invoke(this) }
                // The rail needs the setting on and at least one entry across both lists: 0 movies
                // and 2 episodes still show it, with only episodes.
                if (home.settings.showContinueWatching) rail("Continue watching", home.continueWatchingMovies + home.continueWatchingEpisodes) {
                    continueWatching(dashboard, viewModel, context)
                }
                rail("Favourite movies", home.movieFavorites) { MediaRailContent(dashboard, onItemClick, 1).invoke(this) }
                rail("Favourite shows", home.showFavorites) { MediaRailContent(dashboard, onItemClick, 2).invoke(this) }
                rail("Favourite channels", home.liveFavorites) { MediaRailContent(dashboard, onItemClick, 3).invoke(this) }
            }
        }
    }

    /** One titled rail, left out while it has nothing to show. */
    private fun LazyListScope.rail(title: String, items: List<*>, content: LazyListScope.() -> Unit) {
        // Returning before item adds nothing at all, so the column's 16 dp spacing is not spent on
        // an empty rail.
        if (items.isEmpty()) return
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                // The caller's builder runs as this LazyRow's list scope, so the items it adds
                // land in the row.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), content = content)
            }
        }
    }

    /**
     * The continue-watching rail: the movies, then the episodes, each at most 15 (as
     * MultiActionLambda kind 8 fills it).
     */
    private fun LazyListScope.continueWatching(dashboard: State<HomeDashboardState>, viewModel: HomeViewModel, context: Context) {
        // Each list is capped on its own: 20 movies and 4 episodes give 15 movie items followed by
        // 4 episode items.
        val movies = dashboard.value.continueWatchingMovies.take(15)
        // Movies and episodes get separate key and content-type lambdas, each built over its
        // capped list, so the index items passes refers to that list.
        items(movies.size, ItemKey(SelectorLambda(9), 7, movies), ItemContentType(8, movies),
            h0.f_2(802480018, ContinueWatchingItems(movies, viewModel, context, 0), true) as @Composable LazyItemScope.(Int) -> Unit)
        // Reads the dashboard State's current value at call time, as the movies above do.
        val episodes = dashboard.value.continueWatchingEpisodes.take(15)
        items(episodes.size, ItemKey(SelectorLambda(10), 8, episodes), ItemContentType(9, episodes),
            h0.f_2(802480018, ContinueWatchingItems(episodes, viewModel, context, 1), true) as @Composable LazyItemScope.(Int) -> Unit)
    }

    /** A rail item's click: a movie plays from its resume point, a channel plays, a show opens TV Shows. */
    private fun openItem(item: Any?, viewModel: HomeViewModel, context: Context, onShows: () -> Unit) {
        // Any other item type matches no branch, so its click does nothing.
        when (item) {
            is VodStreamInfo -> PlaybackLauncher(viewModel, item, context, 2).invoke()
            is SeriesEntity -> onShows()
            is LiveStreamEntity -> {
                // A blank extension falls back to ts. When liveUrl returns null, the elvis return
                // leaves without starting playback.
                val url = viewModel.playbackUrlFactory.liveUrl(viewModel.credentialStore.get(), item.streamId, item.extension.ifBlank { "ts" })
                    ?: return
                // content_id carries the same stream id that the url was built from.
                context.startActivity(
                    android.content.Intent(context, PlaybackActivity::class.java)
                        .putExtra("url", url)
                        .putExtra("content_type", "live")
                        .putExtra("content_id", item.streamId)
                        .putExtra("title", item.name)
                        .putExtra("subtitle", "Live channel"),
                )
            }
        }
    }

    /** The update card: "Update available", the new version and its notes, Install and Later. */
    @JvmStatic
    @Composable
    fun sectionContent(state: AppUpdatePromptState, onInstall: () -> Unit, onLater: () -> Unit, onCheckNow: () -> Unit) {
        Surface(shape = RoundedCornerShape(16.dp), tonalElevation = 4.dp, modifier = Modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column whatever width the two buttons leave, so long
                // text is cut short instead of pushing the buttons off.
                Column(Modifier.weight(1f)) {
                    (NavComposables.liveRoute as @Composable () -> Unit)()
                    // Copied to a local so the null check holds for the reads inside it; with no
                    // update, the column holds only the composable drawn above.
                    val update = state.update
                    if (update != null) {
                        Text(update.versionName, style = MaterialTheme.typography.bodyMedium)
                        // Blank notes are skipped; other notes are cut to three lines, ending in
                        // an ellipsis.
                        if (update.releaseNotes.isNotBlank()) {
                            Text(update.releaseNotes, style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
                Button(onClick = onInstall, content = NavComposables.homeRoute as @Composable RowScope.() -> Unit)
                // Later calls onLater, which screenContent wires to set cardDismissed.
                OutlinedButton(onClick = onLater, content = NavComposables.guideRoute as @Composable RowScope.() -> Unit)
            }
        }
    }

    /** The update check's last message with Refresh, which checks again (off while a check runs). */
    @JvmStatic
    @Composable
    fun sectionContentAlt(state: AppUpdatePromptState, onInstall: () -> Unit, onLater: () -> Unit, onCheckNow: () -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null message draws empty text, as when a check is running with nothing to report
            // yet.
            Text(state.message.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            // Disabled while checking, so no second check can start from here until the first one
            // ends.
            OutlinedButton(onClick = onCheckNow, enabled = !state.checking) {
                (app.home.ComposableRoutes.firstRoute as @Composable () -> Unit)()
            }
        }
    }

    /**
     * A tab button: filled while [selected], outlined otherwise, showing [content] then [title].
     */
    @JvmStatic
    @Composable
    fun textContent(title: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
        // The label is built once and reused until the title, the selection or the content
        // changes.
        val label = remember(title, selected, content) {
            // content is called through its function form with the composer and change bits this
            // lambda receives.
            @Suppress("UNCHECKED_CAST")
            val icon = h0.f_2(1870431716, { c: Any?, changed: Any? -> (content as (Composer, Int) -> Unit)(c as Composer, changed as Int) }, true)
            h0.f_2(-1270417226, TitledContent(icon, title, if (selected) 0 else 1), true) as @Composable () -> Unit
        }
        // Both branches show the same label; only the button style differs.
        if (selected) {
            Button(onClick = onClick, enabled = enabled) { label() }
        } else {
            OutlinedButton(onClick = onClick, enabled = enabled) { label() }
        }
    }

    /** A channel card: the channel's logo, when it has one, over its name. */
    @JvmStatic
    @Composable
    fun liveStreamItem(stream: LiveStreamEntity, onClick: () -> Unit) {
        // The card's 176 dp width is the 160 dp logo box plus 8 dp of padding on each side.
        Surface(onClick = onClick, shape = RoundedCornerShape(12.dp), tonalElevation = 2.dp, modifier = Modifier.width(176.dp)) {
            Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The fixed 160 × 90 box (16:9) keeps every card the same height, whether or not a
                // logo loads.
                Box(Modifier.size(160.dp, 90.dp), contentAlignment = Alignment.Center) {
                    // A null or blank logo leaves the box empty, without requesting an image.
                    if (!stream.logoUrl.isNullOrBlank()) {
                        AsyncImage(model = stream.logoUrl, contentDescription = null, modifier = Modifier.fillMaxSize())
                    }
                }
                Spacer(Modifier.size(4.dp))
                Text(stream.name, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
