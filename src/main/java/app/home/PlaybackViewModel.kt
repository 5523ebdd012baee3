/*
 * Exposes the holder's state as stateFlow without changing it.
 */
package app.home

import androidx.lifecycle.ViewModel
import app.playback.PlayerStateHolder

public class PlaybackViewModel(
    public val holder: PlayerStateHolder,
) : ViewModel() {
  public val stateFlow = holder.state
}
