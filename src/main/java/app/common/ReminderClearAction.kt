package app.common

import app.epg.EpgViewModel
import app.epg.ReminderDialogState

/**
 * The reminder dialog's remove button: cancels the shown programme's reminder and closes the
 * dialog. The guide passes kind 2, the only kind there is.
 */
class ReminderClearAction(
    private val viewModel: EpgViewModel,
    private val target: ReminderDialogState,
    private val dialog: Z.Y_2,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelReminder(target.channelId, target.programme.startEpochMillis)
        dialog.value = null
    }
}
