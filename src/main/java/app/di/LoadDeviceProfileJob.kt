/*
 * Resolves the activity's device profile inside runCatching, which discards the result and any
 * caught exception.
 */
package app.di

import com.xtreamiptv.MainActivity
import kotlinx.coroutines.CoroutineScope

class LoadDeviceProfileJob(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.runCatching {
            activity.deviceProfileStore.resolveProfile()
        }
    }
}
