package app.playback

import app.coroutines.CoroutineLaunchers
import app.util.MutableStateHolder

/**
 * Hides the banner five seconds after it was shown.
 */
internal class BannerHideTask(private val showBanner: MutableStateHolder<Boolean>) {
    suspend fun run() {
        // A hidden banner returns at once, with no wait.
        if (showBanner.value) {
            CoroutineLaunchers.delay(5000)
            showBanner.value = false
        }
    }
}
