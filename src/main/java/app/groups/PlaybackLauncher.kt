/*
 * Serves as a click handler whose kind decides how its three untyped arguments are cast: kind 0
 * stores a group and its name into two state holders, kind 1 selects a profile and calls a
 * callback, and every other kind builds a playback URL and starts PlaybackActivity. Arguments that
 * do not fit the kind fail with ClassCastException. The playback kinds share one path: default
 * extension, credentials from the view model's store, a URL from its factory, then url, content
 * type, id, title and subtitle extras; a null URL starts nothing.
 */
package app.groups

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.home.HomeViewModel
import app.live.GlobalSearchViewModel
import app.login.ui.ProfileViewModel
import app.model.Episode
import app.model.GroupEntity
import app.model.LiveStreamEntity
import app.model.ProfileEntity
import app.model.VodStreamInfo
import app.ui.util.MutableStateHolder
import com.xtreamiptv.playback.PlaybackActivity
import kotlinx.coroutines.launch

/** Click action selected by [kind]; what the other arguments hold depends on it. */
class PlaybackLauncher(
    private val viewModel: Any,
    private val channel: Any,
    private val activity: Any,
    private val kind: Int
) : () -> Unit {
    /**
     * Generic casts check only the raw type at run time, so a holder with another element type
     * would fail later, on reading its value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Kind 0: channel and activity are state holders that receive the group and its name.
            0 -> {
                val group = viewModel as GroupEntity
                (channel as MutableStateHolder<GroupEntity>).value = group
                (activity as MutableStateHolder<String>).value = group.name
            }
            1 -> {
                val profileViewModel = viewModel as ProfileViewModel
                val profile = channel as ProfileEntity
                // Selection runs in a launched coroutine, so the callback below may run before
                // selectProfile finishes.
                profileViewModel.viewModelScope.launch { profileViewModel.selectProfile(profile) }
                (activity as () -> Unit)()
            }
            2 -> {
                val homeViewModel = viewModel as HomeViewModel
                val movie = channel as VodStreamInfo
                // A blank extension falls back to mp4.
                val extension = if (movie.extension.isBlank()) "mp4" else movie.extension
                val credentials = homeViewModel.credentialStore.get()
                val videoUrl = homeViewModel.playbackUrlFactory.movieUrl(
                    credentials = credentials,
                    streamId = movie.streamId,
                    extension = extension
                )
                // When the factory returns null nothing is launched and no message is shown.
                if (videoUrl != null) {
                    val context = activity as Context
                    val intent = Intent(context, PlaybackActivity::class.java)
                        .putExtra("url", videoUrl)
                        .putExtra("content_type", "vod")
                        .putExtra("content_id", movie.streamId)
                        .putExtra("start_position_ms", movie.resumePositionMs)
                        .putExtra("title", movie.name)
                    // A null rating gives the subtitle "Movie".
                    context.startActivity(intent.putExtra("subtitle", movie.rating ?: "Movie"))
                }
            }
            // Kind 3 mirrors kind 2 for an episode, using its id as stream id and a subtitle such
            // as "S2 E5" for season 2, episode 5.
            3 -> {
                val homeViewModel = viewModel as HomeViewModel
                val episode = channel as Episode
                val extension = if (episode.extension.isBlank()) "mp4" else episode.extension
                val credentials = homeViewModel.credentialStore.get()
                val videoUrl = homeViewModel.playbackUrlFactory.seriesUrl(
                    credentials = credentials,
                    streamId = episode.id,
                    extension = extension
                )
                if (videoUrl != null) {
                    val context = activity as Context
                    val intent = Intent(context, PlaybackActivity::class.java)
                        .putExtra("url", videoUrl)
                        .putExtra("content_type", "series")
                        .putExtra("content_id", episode.id)
                        .putExtra("start_position_ms", episode.resumePositionMs)
                        .putExtra("title", episode.title)
                        .putExtra("subtitle", "S" + episode.seasonNumber + " E" + episode.episodeNumber)
                    context.startActivity(intent)
                }
            }
            // Kind 4 plays a live channel: a blank extension becomes ts and no start position is
            // passed.
            4 -> {
                val searchViewModel = viewModel as GlobalSearchViewModel
                val liveChannel = channel as LiveStreamEntity
                val extension = liveChannel.extension.takeIf { it.isNotBlank() } ?: "ts"
                val credentials = searchViewModel.credentialStore.get()
                val videoUrl = searchViewModel.playbackUrlFactory.liveUrl(
                    credentials = credentials,
                    streamId = liveChannel.streamId,
                    extension = extension
                )
                if (videoUrl != null) {
                    val context = activity as Context
                    val intent = Intent(context, PlaybackActivity::class.java)
                        .putExtra("url", videoUrl)
                        .putExtra("content_type", "live")
                        .putExtra("content_id", liveChannel.streamId)
                        .putExtra("title", liveChannel.name)
                        .putExtra("subtitle", "Live channel")
                    context.startActivity(intent)
                }
            }
            else -> {
                // Any other kind plays a movie from search like kind 2, but with the search view
                // model's store and factory and no start position extra.
                val searchViewModel = viewModel as GlobalSearchViewModel
                val movie = channel as VodStreamInfo
                val extension = if (movie.extension.isBlank()) "mp4" else movie.extension
                val credentials = searchViewModel.credentialStore.get()
                val videoUrl = searchViewModel.playbackUrlFactory.movieUrl(
                    credentials = credentials,
                    streamId = movie.streamId,
                    extension = extension
                )
                if (videoUrl != null) {
                    val context = activity as Context
                    val intent = Intent(context, PlaybackActivity::class.java)
                        .putExtra("url", videoUrl)
                        .putExtra("content_type", "vod")
                        .putExtra("content_id", movie.streamId)
                        .putExtra("title", movie.name)
                    context.startActivity(intent.putExtra("subtitle", movie.rating ?: "Movie"))
                }
            }
        }
    }
}
