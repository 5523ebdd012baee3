/*
 * Starts playback when an item is clicked, with kind choosing between a movie, a catch-up
 * programme, a live channel and a series episode. Kinds 0 and 1 build the stream URL themselves
 * and start PlaybackActivity with extras for url, content type, id, title and subtitle. Kind 2 and
 * the remaining kinds hand off to playChannel and playEpisode. arg and owner swap roles between
 * kinds (kind 1 takes the view model in arg), and selectedId holds a stream id in kind 0 but a
 * CatchupUiState in kind 1.
 */
package app.vod

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.catchup.CatchupUiState
import app.catchup.CatchupViewModel
import app.catchup.DateFormats
import app.core.baseUrl
import app.core.encodeSegment
import app.live2.LiveChannelRow
import app.live2.LiveTvViewModel
import app.livetv.ui.playChannel
import app.model.Episode
import app.model.ProgramInfo
import app.model.VodStreamInfo
import app.playback.StreamUrlBuilder
import app.series.SeriesDetailViewModel
import com.xtreamiptv.playback.PlaybackActivity
import java.net.URLEncoder
import java.util.Date

class PlayClickHandler(
    private val arg: Any?,
    private val owner: Any?,
    private val context: Context,
    private val selectedId: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = owner as VodViewModel
                val movie = arg as VodStreamInfo
                val extension = movie.extension
                // A blank extension falls back to "mp4" before the movie URL is built.
                val format = if (extension.isBlank()) "mp4" else extension
                val credentials = viewModel.credentialStore.get()
                val playbackUrl = viewModel.urlFactory.movieUrl(credentials, movie.streamId, format)
                // When movieUrl returns null, nothing is selected and no activity starts.
                if (playbackUrl != null) {
                    selectedId.value = movie.streamId
                    val intent = Intent(context, PlaybackActivity::class.java)
                        .putExtra("url", playbackUrl)
                        .putExtra("content_type", "vod")
                        .putExtra("content_id", movie.streamId)
                        .putExtra("start_position_ms", movie.resumePositionMs)
                        .putExtra("title", movie.name)
                    context.startActivity(intent.putExtra("subtitle", "Movie"))
                }
            }
            1 -> {
                val viewModel = arg as CatchupViewModel
                val program = owner as ProgramInfo
                val credentials = viewModel.credentialStore.get()
                // Uses the entry whose streamId equals the selected channel id, or else the first
                // entry; it is null only when catchupPrograms is empty.
                val selectedChannel = viewModel.catchupPrograms.value
                    .firstOrNull { it.streamId == viewModel.selectedChannelId.value } ?: viewModel.catchupPrograms.value.firstOrNull()
                val playbackUrl = if (credentials != null && selectedChannel != null) {
                    val repository = viewModel.catchupRepository
                    // Whole minutes, at least 1: a span of 150000 ms gives 150000 / 60000 = 2, and
                    // a span of zero or less gives 1.
                    val durationMinutes = ((program.endEpochMillis - program.startEpochMillis) / 60_000L).coerceAtLeast(1L).toInt()
                    val formattedStart = DateFormats.dateFormat.format(Date(program.startEpochMillis))
                    val urlFactory = repository.playbackUrlFactory
                    val extension = selectedChannel.extension
                    val streamId = selectedChannel.streamId
                    // With a backend URL the stream goes through the player proxy path; without
                    // one a direct timeshift URL is built from the account credentials.
                    val url = if (urlFactory.endpointConfig.hasBackendUrl) {
                        val proxy = urlFactory.backendPlayerUrlBuilder
                        // The format defaults to "ts" and passes through sanitizeId; the start is
                        // URL-encoded because it can hold spaces and colons.
                        val format = StreamUrlBuilder.sanitizeId(if (extension.isBlank()) "ts" else extension)
                        val encodedStart = URLEncoder.encode(formattedStart, Charsets.UTF_8.name())
                        proxy.buildAbsoluteUrl(
                            streamId.toLong(),
                            "player/catchup/" + streamId + "." + format + "?durationMinutes=" + durationMinutes + "&startTime=" + encodedStart,
                            "catchup"
                        )
                    } else {
                        // Timeshift expects the start as "date:HH-mm"
                        var start = formattedStart.trim()
                        // If the start splits into a date part and "21:30:00", hours and minutes
                        // are joined with a dash to give "<date>:21-30"; any other shape is used
                        // trimmed, as it stands.
                        val parts = start.split(" ")
                        if (parts.size == 2) {
                            val time = parts[1].split(":").take(2).joinToString("-")
                            start = parts[0] + ":" + time
                        }
                        val server = baseUrl(credentials)
                        val user = encodeSegment(credentials.username)
                        val password = encodeSegment(credentials.password)
                        val suffix = A4.m_2.o1(extension.trim(), '.')
                        // A blank suffix falls back to "ts".
                        server + "/timeshift/" + user + "/" + password + "/" + durationMinutes + "/" + start + "/" + streamId + "." +
                            (if (suffix.isBlank()) "ts" else suffix)
                    }
                    // On success any earlier error is cleared and the chosen stream id is recorded
                    // in the catch-up state.
                    viewModel.catchupState.value = viewModel.catchupState.value.copy(
                        error = null,
                        selectedStreamId = streamId
                    )
                    url
                } else {
                    // Missing credentials or no channel at all sets an error message and leaves
                    // playbackUrl null, so no activity starts.
                    viewModel.catchupState.value = viewModel.catchupState.value.copy(
                        error = "Missing account or channel selection"
                    )
                    null
                }
                if (playbackUrl != null) {
                    val intent = Intent(context, PlaybackActivity::class.java)
                        .putExtra("url", playbackUrl)
                        .putExtra("content_type", "live")
                    // A null selectedContentId is sent as 0.
                    val contentId = (selectedId.value as CatchupUiState).selectedContentId
                    context.startActivity(
                        intent.putExtra("content_id", contentId ?: 0)
                            .putExtra("title", program.title)
                            .putExtra("subtitle", "Catch-Up")
                    )
                }
            }
            2 -> {
                val viewModel = owner as LiveTvViewModel
                val channelRow = arg as LiveChannelRow
                val stream = channelRow.stream
                val now = channelRow.nowProgramme
                // The now-playing title goes to playChannel when there is one, and null otherwise.
                val title = now?.title
                @Suppress("UNCHECKED_CAST")
                playChannel(viewModel, context, selectedId as MutableState<Int?>, stream, title)
            }
            else -> {
                // Episode rows create this handler with kind 3, which lands here.
                val viewModel = owner as SeriesDetailViewModel
                val episode = arg as Episode
                app.series.playEpisode(episode, selectedId, context, viewModel)
            }
        }
    }
}
