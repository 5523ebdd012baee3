/*
 * Exposes a call on PlaybackActivity as a no-argument function, with index choosing the method.
 */
package app.playback

import com.xtreamiptv.playback.PlaybackActivity

class PlaybackActivityProvider(
    private val activity: PlaybackActivity,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Indexes other than 0 and 1 all call e().
        return when (index) {
            0 -> activity.d()
            1 -> activity.f()
            else -> activity.e()
        }
    }
}
