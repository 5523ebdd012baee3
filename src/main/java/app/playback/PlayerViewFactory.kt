/*
 * Builds or refreshes a PlayerView bound to one ExoPlayer, with index selecting which.
 */
package app.playback

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    private val player: ExoPlayer,
    private val index: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            // Index 0 expects a Context and returns the new view. Any other index expects an
            // existing PlayerView and returns Unit. A value of the other type throws
            // ClassCastException.
            0 -> {
                val ctx = value as Context
                val view = PlayerView(ctx)
                view.player = player
                view.useController = true
                view.keepScreenOn = true
                view
            }
            else -> {
                val view = value as PlayerView
                // The player is reassigned only when a different one is attached.
                if (view.player !== player) {
                    view.player = player
                }
                view.useController = true
                view.keepScreenOn = true
                Unit
            }
        }
    }
}
