/*
 * Holds the channel name, current and next program and a recovered-hint flag, defaulting to an
 * empty overlay.
 */
package app.playback

import app.model.ProgramInfo

data class LiveNowNextOverlayState(
    val channelName: String = "",
    val now: ProgramInfo? = null,
    val next: ProgramInfo? = null,
    val showRecoveredHint: Boolean = false,
)
