/*
 * Collects the activity's settings flow, wrapped as MappedFlow(…, 3) and passed through G4.X_2.k,
 * into an ActivityCollector for the activity.
 */
package app.di

import collectors.ActivityCollector
import com.xtreamiptv.MainActivity
import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope

class CollectSettingsJob(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        G4.X_2.k(MappedFlow(activity.settingsRepository.settingsFlow, 3))
            .collect(ActivityCollector(5, activity))
    }
}
