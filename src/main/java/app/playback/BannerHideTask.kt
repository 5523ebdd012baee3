/*
 * Hides the banner only if it is visible when the task starts; after the wait it is set false
 * without rechecking, even if shown again meanwhile.
 */
package app.playback

import app.coroutines.CoroutineLaunchers
import app.util.MutableStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the banner five seconds after it was shown.
 */
internal class BannerHideTask(private val showBanner: MutableStateHolder<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showBanner.value) {
            CoroutineLaunchers.delay(5000)
            showBanner.value = false
        }
    }
}
