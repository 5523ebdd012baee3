/*
 * Builds a dimmed overlay that lists a series' episodes by season, with a few unrelated helpers
 * beside it. episodeListScreen centres a fixed-width panel and hands everything to episodeList.
 * episodeList derives the sorted season numbers and keeps the selected season in an int state that
 * resets when the series or season list changes. It then filters and sorts that season's episodes
 * and passes them, with one shared FocusRequester, to SeasonListContent, which draws season chips,
 * a spinner, an empty message or the rows. The remaining code reads one extent from a packed size,
 * cancels a work item along with its dependents, and loads typefaces through a temporary file.
 */
package app.episodes.ui

import app.model.Episode
import app.model.SeriesEntity
import app.series.SeasonDetailContent
import app.task.PlaybackConfig
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

// The packed size keeps the vertical extent in the low 32 bits and the horizontal one in the high 32 bits.
fun getPositionForOrientation(p: PlaybackConfig, orientation: Orientation): Int {
    // For Horizontal the high half is shifted down first. For example, packedSize
    // 0x000000C800000064 gives 100 for Vertical and 200 for Horizontal.
    val packed = if (orientation == Orientation.Vertical) p.packedSize else (p.packedSize shr 32)
    // The mask keeps only the lower 32 bits before toInt, so a half above 0x7FFFFFFF comes out as
    // a negative Int.
    return (packed and 0xFFFFFFFFL).toInt()
}

/**
 * First walks the dependency graph in the database and marks each reachable work item cancelled.
 * After that it stops the processor and the schedulers, but only for the root id.
 */
fun cancelWorkAndDependents(workManagerImpl: WorkManagerImpl, workSpecId: String) {
    val workDatabase = workManagerImpl.workDatabase
    val workSpecDao = workDatabase.workSpecDao()
    val dependencyDao = workDatabase.dependencyDao()
    // The list is used as a stack, so the id added most recently is handled next.
    val idsToProcess = mutableListOf(workSpecId)
    // Cancels the work and, depth first, everything that depends on it, leaving finished work untouched.
    while (idsToProcess.isNotEmpty()) {
        val id = idsToProcess.removeAt(idsToProcess.lastIndex)
        val state = workSpecDao.getState(id)
        // Work that already SUCCEEDED or FAILED keeps its state. Any other state, including one
        // already cancelled, is written as cancelled again.
        if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
            workSpecDao.setCancelledState(id)
        }
        // Dependents are queued even below finished work, so the walk never stops at a finished
        // item. An id reachable by two paths is visited twice, which only repeats the same state
        // write.
        idsToProcess.addAll(dependencyDao.getDependentWorkIds(id))
    }
    // Stopping happens after the database pass has finished, so every dependent is already marked
    // cancelled when the root is stopped.
    val processor = workManagerImpl.processor
    processor.stopAndCancelWork(workSpecId, 1)
    for (scheduler in workManagerImpl.schedulers) {
        scheduler.cancel(workSpecId)
    }
}

/**
 * Draws one focusable, clickable episode card whose border widens and whose fill switches to the
 * tertiary colour while it holds focus.
 */
@Composable
private fun episodeRow(episode: Episode, modifier: Modifier, onClick: () -> Unit) {
    // clickable and focusable share this one interaction source, so collectIsFocusedAsState sees
    // the focus that focusable reports. Because indication is null, the focus styling is the only
    // visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val shape = RoundedCornerShape(8.dp)
    // The caller's modifier comes first. A focusRequester passed in it therefore precedes
    // focusable and reaches this card's focus target.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .border(
                width = if (focused) 2.dp else 1.dp,
                color = if (focused) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.outline.copy(alpha = 0.3f),
                shape = shape,
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(true, interactionSource),
        shape = shape,
        color = if (focused) {
            MaterialTheme.colorScheme.tertiary.copy(alpha = 0.18f)
        } else {
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
        },
    ) {
        // The row's body: the "S{n} · E{m}" label, title and overview, and a Play or Resume button.
        h0.k_2.c(-1283463946, SeasonDetailContent(onClick, episode), currentComposer).invoke(currentComposer, 0)
    }
}

/**
 * Shows "E{n} — title" on one line and the plot on up to two lines, skipped when it is null or
 * blank, with a Play button at the end.
 */
@Composable
private fun EpisodeRowContent(onPlayEpisode: () -> Unit, episode: Episode) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp)) {
        // weight(1f) gives the text column only the width left over after the button. maxLines
        // then clips long text instead of pushing the button out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = "E${episode.episodeNumber} — ${episode.title}", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold, modifier = Modifier, maxLines = 1)
            if (!episode.plot.isNullOrBlank()) {
                Text(text = episode.plot, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f), style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(top = 2.dp), maxLines = 2)
            }
        }
        // The button calls onPlayEpisode on its own, separately from any click handler on the
        // surrounding card.
        Button(onClick = onPlayEpisode, colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary, contentColor = MaterialTheme.colorScheme.background), modifier = Modifier.padding(start = 8.dp)) {
            Text(text = "▶ Play", style = MaterialTheme.typography.labelMedium, maxLines = 1)
        }
    }
}

/**
 * Stacks the series name, an episode count and the season chips (only with more than one season),
 * then exactly one of spinner, empty message or list, and finally an optional Close button.
 */
@Composable
private fun SeasonListContent(
    series: SeriesEntity,
    seasons: List<Int>,
    selectedSeason: MutableIntState,
    focusRequester: FocusRequester,
    loading: Boolean,
    seasonEpisodes: List<Episode>,
    multiSeason: Boolean,
    onPlayEpisode: (Episode) -> Unit,
    showCloseButton: Boolean,
    onClose: () -> Unit,
    episodes: List<Episode>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = series.name, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        // The count is the size of the selected season's episodes, not of the whole list.
        Text(text = "${seasonEpisodes.size} episode(s)", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(bottom = 8.dp))
        if (multiSeason) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(bottom = 8.dp)) {
                seasons.forEach { season ->
                    key(season) {
                        // The chip compares against the state's current value. A click writes
                        // intValue, which restyles every chip and makes episodeList refilter the
                        // rows.
                        val selected = (selectedSeason.intValue == season)
                        val tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface.copy(alpha = 0.8f)
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .background(tint, RoundedCornerShape(8.dp))
                                .clickable { selectedSeason.intValue = season }
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                        ) {
                            Text(text = "S$season", color = if (selected) MaterialTheme.colorScheme.background else MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.SemiBold)
                        }
                    }
                }
            }
        }
        when {
            // Loading is checked first, so the spinner replaces any episodes already present.
            loading -> Box(contentAlignment = Alignment.Center, modifier = Modifier.weight(1f).fillMaxWidth()) {
                CircularProgressIndicator()
            }
            // Emptiness is checked on the full episode list, while the LazyColumn below shows only
            // the selected season's episodes.
            episodes.isEmpty() -> Box(contentAlignment = Alignment.Center, modifier = Modifier.weight(1f).fillMaxWidth()) {
                Text(text = "No episodes", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.labelMedium)
            }
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.weight(1f).fillMaxWidth()) {
                // Only the row at index 0 carries the focusRequester, so the focus request in
                // episodeList lands on the top row of the current season.
                itemsIndexed(items = seasonEpisodes) { index, episode ->
                    episodeRow(
                        episode = episode,
                        modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                        onClick = { onPlayEpisode(episode) },
                    )
                }
            }
        }
        if (showCloseButton) {
            Button(onClick = onClose, modifier = Modifier.padding(top = 8.dp)) {
                Text(text = "Close", style = MaterialTheme.typography.labelMedium, maxLines = 1)
            }
        }
    }
}

object EpisodeListUiHelper {

    @Composable
    fun episodeListScreen(
        series: SeriesEntity,
        episodes: List<Episode>,
        isLoading: Boolean,
        onPlayEpisode: (Episode) -> Unit,
        onClose: () -> Unit,
    ) {
        // Dimmed backdrop with the episode panel on top of it.
        Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f))) {
            // The panel is 560dp wide and as tall as the screen, with its 20dp padding taken
            // inside that width.
            Box(modifier = Modifier.align(Alignment.Center).fillMaxHeight().width(560.dp).padding(20.dp)) {
                episodeList(series, episodes, isLoading, onPlayEpisode, onClose, Modifier.fillMaxSize())
            }
        }
    }

    /**
     * Derives all season and selection state from episodes. It can run embedded without the
     * backdrop, and showCloseButton hides the Close button.
     */
    @Composable
    fun episodeList(
        series: SeriesEntity,
        episodes: List<Episode>,
        loading: Boolean,
        onPlayEpisode: (Episode) -> Unit,
        onClose: () -> Unit,
        modifier: Modifier = Modifier,
        showCloseButton: Boolean = true,
    ) {
        // Recomputed only when episodes changes. For example, season numbers [2, 1, 2, 3] give [1,
        // 2, 3].
        val seasons = remember(episodes) { episodes.map { it.seasonNumber }.distinct().sorted() }
        // Falls back to the lowest season whenever the series id or the season list changes, and
        // starts at 1 when there are no episodes.
        val selectedSeason = remember(series.id, seasons) { mutableIntStateOf(seasons.firstOrNull() ?: 1) }
        // Keyed on the selected value as well, so choosing a chip refilters. Rows are ordered by
        // id, not by episode number.
        val seasonEpisodes = remember(episodes, selectedSeason.intValue) {
            episodes.filter { it.seasonNumber == selectedSeason.intValue }.sortedWith(compareBy { it.id })
        }
        // Kept across season switches for the same series, so each newly shown first row reuses
        // the same requester.
        val focusRequester = remember(series.id) { FocusRequester() }
        val multiSeason = seasons.size > 1
        // The episode count is a key, so the effect reruns when a load or a season switch changes
        // which rows exist. While loading, or when the season has no episodes, it does nothing.
        LaunchedEffect(series.id, loading, seasons, seasonEpisodes.size) {
            if (!loading && seasonEpisodes.isNotEmpty()) {
                // The first row may not be attached yet; focusing is best effort.
                runCatching { focusRequester.requestFocus() }
            }
        }
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(14.dp),
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.96f),
        ) {
            SeasonListContent(
                series,
                seasons,
                selectedSeason,
                focusRequester,
                loading,
                seasonEpisodes,
                multiSeason,
                onPlayEpisode,
                showCloseButton,
                onClose,
                episodes,
            )
        }
    }
}

/**
 * Subclasses must supply the two abstract typeface builders. The open methods provide defaults
 * that either load a font through a temporary file or pick a base font.
 */
abstract class EpisodeListUi {

    companion object {
        /** episodeList as the lowered code calls it, in the composer it is given (ScreenContentLambda). */
        @JvmStatic
        fun episodeList(series: SeriesEntity, episodes: List<Episode>, loading: Boolean, onPlayEpisode: (Episode) -> Unit, onClose: () -> Unit, modifier: n0.Modifier, showCloseButton: Boolean, composer: Composer, changed: Int) {
            // The given modifier is passed on as its real value, and every other argument reaches
            // episodeList unchanged.
            val content: @Composable () -> Unit = { EpisodeListUiHelper.episodeList(series, episodes, loading, onPlayEpisode, onClose, modifier.real, showCloseButton) }
            // The composable lambda is invoked as a function of composer and change flags, so it
            // runs inside the caller's composition.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, changed)
        }

        /** episodeRow as the lowered code calls it, in the composer it is given (SeriesOptionList). */
        @JvmStatic
        fun selectableItem(episode: Episode, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
            val content: @Composable () -> Unit = { episodeRow(episode, modifier, onClick) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, changed)
        }
    }

    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Unless a subclass overrides it, this always throws IllegalStateException.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Copies the stream into a temporary file and lets Typeface read that file. Returns null when
     * no temp file can be made, when the copy reports failure, or when creation throws a
     * RuntimeException.
     */
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Once the file exists, it is deleted on every path, including after a successful
            // return, by which point the Typeface has already been built.
            file.delete()
        }
    }

    /**
     * Takes the same temp-file route as createFromInputStream, with the bytes copied from resource
     * id. The path argument is not read here.
     */
    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String): Typeface? {
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    // Picks the font closest to regular weight (400); on equal distance a non-italic font wins.
    open fun findBaseFont(fonts: Array<FontsContractCompat.FontInfo>): FontsContractCompat.FontInfo? {
        var best: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Doubling the weight distance leaves the odd unit for italics, so italic only breaks
            // ties. For example, weight 400 italic scores 1, 500 upright scores 200, and 300
            // italic scores 201.
            val score = Math.abs(font.weight - 400) * 2 + (if (font.isItalic) 1 else 0)
            // The strict comparison keeps the earlier font when scores tie, and an empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Called with a parsed font family resource; the implementing subclass decides how its files
     * become one Typeface.
     */
    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
    ): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>): Typeface?
}
