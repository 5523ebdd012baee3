/*
 * Pairs a live stream with its current programme, or null if none.
 */
package app.live2

import app.model.LiveStreamEntity
import app.model.ProgramInfo

internal data class LiveChannelRow(
    @JvmField val stream: LiveStreamEntity,
    @JvmField val nowProgramme: ProgramInfo?
)
