/*
 * Asks the EPG repository of a PlaybackViewModel (mode 0) or a LiveTvViewModel (any other mode)
 * for one channel's programmes in a window around a given time, and sends each emitted list
 * through ProgramWindowEmitter to the caller's collector.
 */
package app.playback

import app.live2.LiveTvViewModel
import app.model.LiveStreamEntity

internal class EpgWindowCollector(
    private val mode: Int,
    private val repository: androidx.lifecycle.ViewModel,
    private val epgChannelId: String,
    private val channel: LiveStreamEntity,
) {
    suspend fun collectWindow(flowCollector: kotlinx.coroutines.flow.FlowCollector<Any?>, timeMillis: Long) {
        // The window runs from 7,200,000 ms (2 h) before timeMillis to 43,200,000 ms (12 h) after
        // it; a repository of the other type fails the cast with ClassCastException.
        val programmes = when (mode) {
            0 -> (repository as app.playback.PlaybackViewModel).epgRepository.observeProgrammes(
                epgChannelId,
                timeMillis - 2L * 60L * 60L * 1000L,
                timeMillis + 12L * 60L * 60L * 1000L
            )
            else -> (repository as LiveTvViewModel).epgRepository.observeProgrammes(
                epgChannelId,
                timeMillis - 2L * 60L * 60L * 1000L,
                timeMillis + 12L * 60L * 60L * 1000L
            )
        }
        // Suspends while the programme flow runs, so it ends only when the caller cancels it.
        programmes.collect(ProgramWindowEmitter(mode, flowCollector, channel, timeMillis))
    }
}
