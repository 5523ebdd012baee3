/*
 * Carries a PlaybackUrlFactory as one public read-only property.
 */
package app.catchup

import app.playback.PlaybackUrlFactory

class PlaybackUrlHolder(
    val playbackUrlFactory: PlaybackUrlFactory,
)
