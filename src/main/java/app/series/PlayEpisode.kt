package app.series

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.model.Episode
import app.model.SeriesEntity
import app.playback.PlaybackUrlFactory
import app.sync.XtreamCredentials
import com.xtreamiptv.playback.PlaybackActivity

/** Plays an episode from the series screen, marking it as the selected one first. */
fun playEpisode(episode: Episode, selectedId: MutableState<Any?>, context: Context, viewModel: SeriesDetailViewModel) {
    selectedId.value = episode.id
    startEpisode(context, viewModel.credentialStore.get(), viewModel.playbackUrlFactory, episode, viewModel.series.value as SeriesEntity?)
}

/** Starts the player on [episode] at its saved position; false when no stream URL can be built. */
fun startEpisode(
    context: Context,
    credentials: XtreamCredentials?,
    urls: PlaybackUrlFactory,
    episode: Episode,
    series: SeriesEntity?,
): Boolean {
    // A blank container extension falls back to "mp4" so the URL always has an extension.
    val extension = episode.extension.ifBlank { "mp4" }
    val url = urls.seriesUrl(credentials, episode.id, extension) ?: return false
    context.startActivity(
        Intent(context, PlaybackActivity::class.java)
            .putExtra("url", url)
            .putExtra("content_type", "series")
            .putExtra("content_id", episode.id)
            .putExtra("start_position_ms", episode.resumePositionMs)
            .putExtra("title", episode.title)
            .putExtra("subtitle", "${series?.name.orEmpty()} \u00b7 S${episode.seasonNumber} E${episode.episodeNumber}")
            .putExtra("artwork_url", episode.coverUrl ?: series?.coverUrl),
    )
    return true
}
