package collectors

import com.xtreamiptv.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value to the activity; kind 5 keeps the last route the settings remember. */
class ActivityCollector(private val kind: Int, private val activity: MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.lastRoute = value
    }
}
