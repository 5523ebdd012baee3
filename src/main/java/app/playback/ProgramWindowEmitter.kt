/*
 * Turns each programme list into a now/next state for one channel and emits it upstream, as
 * LiveNowNextOverlayState in mode 0 and LiveNowNextState otherwise.
 */
package app.playback

import app.live2.LiveNowNextState

internal class ProgramWindowEmitter(
    private val mode: Int,
    private val upstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val channel: app.model.LiveStreamEntity,
    private val windowStart: Long,
) : kotlinx.coroutines.flow.FlowCollector<List<app.model.ProgramInfo>> {
    override suspend fun emit(value: List<app.model.ProgramInfo>) {
        // Relies on list order: the first programme covering windowStart (start inclusive, end
        // exclusive) is now, and the first starting after it is next; either may be null.
        val now = value.firstOrNull { it.startEpochMillis <= windowStart && it.endEpochMillis > windowStart }
        val next = value.firstOrNull { it.startEpochMillis > windowStart }
        if (mode == 0) {
            upstream.emit(LiveNowNextOverlayState(channel.name, now, next))
        } else {
            upstream.emit(LiveNowNextState(channel.name, now, next))
        }
    }
}
