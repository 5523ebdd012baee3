/*
 * Fills the guide's lazy list with one item per channel, keyed by stream id. Each item body looks
 * up that channel's programmes in the current guide window by its normalized guide id. It also
 * collects the start times of the reminders stored for that channel, then hands both to ChannelRow
 * with the shared window start, now, timeline width and scroll state. Clicking a programme writes
 * a ReminderDialogState into reminderState.
 */
package app.epg

import app.model.LiveStreamEntity
import app.model.ProgramInfo
import app.model.Reminder
import app.util.normalizeChannelId
import t.N0_2

/**
 * The guide's rows as the list's content: one ChannelRow per channel with the window's programmes
 * of its guide id. The programmes with a reminder are marked, and clicking a programme opens its
 * reminder dialog through [reminderState].
 */
class GuideRows(
    private val channels: List<LiveStreamEntity>,
    private val windowStart: Long,
    private val now: Long,
    private val timelineWidth: Float,
    private val scrollState: N0_2,
    private val guideWindow: Z.Y_2,
    private val reminders: Z.Y_2,
    private val reminderState: Z.Y_2,
) : (B.j_2) -> Unit {
    override fun invoke(scope: B.j_2) {
        scope.q(
            channels.size,
            { index: Int -> channels[index].streamId },
            null,
            h0.f_2(-1582940137, { _: B.c_2, index: Int, composer: Z.q_2, _: Int ->
                val channel = channels[index]
                val channelId = normalizeChannelId(channel.epgChannelId)
                // A null guide id and a channel missing from the window's map both give an empty
                // list rather than null.
                val programmes = channelId?.let { (guideWindow.value as GuideWindow).programmesByChannel()[it] }.orEmpty()
                // Reminders are matched by start time alone. With reminders at 1000 and 5000 on
                // this channel, only programmes starting at exactly 1000 or 5000 count as
                // reminded.
                @Suppress("UNCHECKED_CAST")
                val reminderStarts = (reminders.value as List<Reminder>)
                    .filter { it.channelId == channelId }
                    .map { it.programmeStartMillis }
                    .toSet()
                // hasReminder is taken from the set built in this pass. A null channel id is
                // stored in the dialog state as the empty string.
                val onProgrammeClick = { programme: ProgramInfo ->
                    reminderState.value = ReminderDialogState(
                        programme,
                        programme.startEpochMillis in reminderStarts,
                        channel.name,
                        channelId.orEmpty(),
                        channel.streamId,
                    )
                }
                ChannelRow(
                    channel, index, programmes, windowStart, now, timelineWidth, scrollState, reminderStarts,
                    onProgrammeClick, composer, 0,
                )
            }, true),
        )
    }
}
