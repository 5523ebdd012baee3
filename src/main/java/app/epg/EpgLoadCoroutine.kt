package app.epg

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that loads the reminder window of one channel. */
fun EpgLoadCoroutine(owner: EpgViewModel, channelId: String, windowMillis: Long): suspend CoroutineScope.() -> Unit = {
    owner.reminderManager.loadWindow(channelId, windowMillis)
}
