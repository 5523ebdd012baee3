/*
 * Moves the repository to the row of a pending selected stream id, then clears that id so each
 * selection is handled once.
 */
package app.live2

import C.D_2
import Z.Y_2

class SelectStreamJob(
    private val repository: D_2,
    private val selectedStreamState: Y_2,
    private val streamsState: Y_2
) {
    suspend fun invoke() {
        // With no pending id the job returns without touching either state.
        val id = selectedStreamState.value ?: return
        val currentStreams = streamsState.value as List<LiveChannelRow>
        val index = currentStreams.indexOfFirst { it.stream.streamId == id }
        if (index >= 0) {
            repository.i(index)
        }
        // Cleared even when no row matches, so an id missing from the list is dropped without
        // calling i.
        selectedStreamState.value = null
    }
}
