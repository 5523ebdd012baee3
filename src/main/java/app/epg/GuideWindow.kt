package app.epg

import app.model.ProgramInfo

/**
 * The guide's time window in epoch milliseconds, the time it was built at, and the window's
 * programmes keyed by channel id.
 */
data class GuideWindow(
    val startMs: Long,
    val endMs: Long,
    val nowMs: Long,
    private val programmes: Map<String, List<ProgramInfo>>,
) {
    fun programmesByChannel(): Map<String, List<ProgramInfo>> = programmes
}
