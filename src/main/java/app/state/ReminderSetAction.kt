package app.state

import androidx.lifecycle.viewModelScope
import app.epg.EpgRequestContinuation
import app.epg.EpgViewModel
import app.epg.ReminderDialogState

/**
 * The reminder dialog's lead-time buttons (app.ui.MultiActionLambda kind 4): asks for the reminder
 * the chosen number of minutes ahead and closes the dialog at once.
 */
@Suppress("UNUSED_PARAMETER")
fun ReminderSetAction(viewModel: EpgViewModel, target: ReminderDialogState, dialog: Z.Y_2, kind: Int): (Int) -> Unit = { minutes ->
    D4.A_2.v(
        viewModel.viewModelScope, null, null,
        EpgRequestContinuation(viewModel, target.channelId, target.channelName, target.streamId, target.programme, minutes, null), 3,
    )
    dialog.value = null
}
