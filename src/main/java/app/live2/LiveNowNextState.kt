/*
 * Holds a stream name with its current and next programs, all optional.
 */
package app.live2

import app.model.ProgramInfo

data class LiveNowNextState(
    val streamName: String? = null,
    val now: ProgramInfo? = null,
    val next: ProgramInfo? = null
)
