/*
 * Turns typed text into a channel choice after a pause. Non-empty search text is waited on for two
 * seconds, then converted by F0 and cleared. If the conversion gives a number, it is used as a
 * 1-based position into the channel rows to start playback.
 */
package app.live2

import Z.Y_2
import android.content.Context
import app.livetv.ui.playChannel
import kotlinx.coroutines.delay

class SearchDebounce(
    private val searchText: Y_2,
    private val items: Y_2,
    private val viewModel: LiveTvViewModel,
    private val context: Context,
    private val selectedState: Y_2
) {
    suspend fun invoke() {
        val query = searchText.value as String
        if (query.length <= 0) return

        delay(2000L)

        // The text is read again after the wait
        val number = A4.t_2.F0(searchText.value as String)
        // Cleared even when the text yields no number.
        searchText.value = ""

        if (number != null) {
            val itemsList = items.value as List<LiveChannelRow>
            // Numbers are 1-based: typing 3 gives index 2, the third row; a null from q0 skips
            // playback.
            val index = number - 1
            val item = g4.n_2.q0(index, itemsList)
            if (item != null) {
                playChannel(
                    viewModel,
                    context,
                    selectedState as androidx.compose.runtime.MutableState<Int?>,
                    item.stream,
                    item.nowProgramme?.title
                )
            }
        }
    }
}
