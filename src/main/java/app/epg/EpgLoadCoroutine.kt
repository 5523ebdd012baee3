package app.epg

import kotlinx.coroutines.CoroutineScope

/** Coroutine body of EpgViewModel.cancelReminder: cancels the reminder of one channel's programme starting at windowMillis. */
fun EpgLoadCoroutine(owner: EpgViewModel, channelId: String, windowMillis: Long): suspend CoroutineScope.() -> Unit = {
    owner.reminderManager.cancelReminder(channelId, windowMillis)
}
