package app.coroutine

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.livetv.ui.MathUtils
import app.ui.util.AppHelpers
import app.model.WriteCallable
import com.xtreamiptv.core.database.AppDatabase_Impl
import com.xtreamiptv.reminders.ReminderReceiver
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

// Schedules and cancels programme reminders. Each reminder is stored as a Reminder row
// and backed by an AlarmManager alarm that fires ReminderReceiver.
//
//   scheduleReminder() — stores the reminder for the active profile, computes the
//                        trigger time (programme start minus the chosen lead time),
//                        and sets an alarm to deliver the notification.
//   cancelReminder()   — deletes the reminder row and its pending alarm for a
//                        given channel and programme start time.
//
// Both report the change to the sync manager and the activity logger.
class ReminderScheduler(
    val context: android.content.Context,
    val repository: app.model.ReminderDao,
    val profileManager: app.login.ui.ProfileManager,
    val syncManager: app.sync2.SyncManager,
    val activityLogger: app.sync2.SyncScheduler,
) {
    suspend fun scheduleReminder(
        channelId: String,
        channelName: String,
        streamId: Int?,
        programme: String,
        startTime: Long,
        stopTime: Long,
        leadMinutes: Int,
    ): Long {
        // With no active profile the default one is used, whereas cancelReminder simply returns.
        val activeProfile = profileManager.activeProfile.first() ?: profileManager.ensureActiveProfile()
        // Example: startTime 3,600,000 with leadMinutes 15 gives 3,600,000 - 900,000 = 2,700,000.
        val triggerTime = startTime - (leadMinutes * 60_000L)
        // A reminder for the same profile, channel and start time loses its alarm and lends its
        // id, so the write reuses that row; 0 marks a new one.
        val existing = repository.findReminder(activeProfile.id, channelId, startTime)
        if (existing != null) {
            cancelAlarm(existing.id)
        }
        val entity = app.model.Reminder(
            id = existing?.id ?: 0L,
            channelId = channelId,
            channelName = channelName,
            streamId = streamId,
            programmeTitle = programme,
            programmeStartMillis = startTime,
            programmeEndMillis = stopTime,
            triggerAtMillis = triggerTime,
            leadMinutes = leadMinutes,
            profileId = activeProfile.id,
        )
        val id = AppHelpers.runInTransaction(
            repository.database as AppDatabase_Impl,
            WriteCallable(repository, entity, 0),
        ) as Long
        // Never schedule in the past: a trigger already passed fires about one second from now.
        val latestTriggerTime = System.currentTimeMillis() + 1000L
        val safeTrigger = MathUtils.maxLong(entity.triggerAtMillis, latestTriggerTime)
        val intent = Intent(context, ReminderReceiver::class.java).apply {
            action = "com.xtreamiptv.action.REMINDER_FIRE"
            putExtra("id", id)
            putExtra("channel_name", entity.channelName)
            putExtra("programme", entity.programmeTitle)
            putExtra("start", entity.programmeStartMillis)
            putExtra("stream_id", entity.streamId ?: -1)
        }
        // The request code is id.toInt(); cancelAlarm must use the same code, action and receiver
        // to match, since extras are ignored in matching. FLAG_UPDATE_CURRENT replaces extras of a
        // matching alarm.
        val pi = PendingIntent.getBroadcast(
            context,
            id.toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        var didSetExact = false
        try {
            // canScheduleExactAlarms exists only on API 31+, so the version is checked first.
            if (Build.VERSION.SDK_INT < 31 || am.canScheduleExactAlarms()) {
                try {
                    // Use setExactAndAllowWhileIdle for exact delivery in Doze mode
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, safeTrigger, pi)
                    didSetExact = true
                } catch (e: SecurityException) {
                    // falls back to setAndAllowWhileIdle below
                }
            } else {
                try {
                    // API 31+ without exact alarm permission — use allow-while-idle
                    am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, safeTrigger, pi)
                    didSetExact = true
                } catch (e: SecurityException) {
                    // falls back to setAndAllowWhileIdle below
                }
            }
        } catch (e: SecurityException) {
            // falls back to setAndAllowWhileIdle below
        }
        // Reached only when a scheduling call threw SecurityException; this call is not guarded.
        if (!didSetExact) {
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, safeTrigger, pi)
        }
        app.sync2.SyncManager.requestSync(syncManager)
        activityLogger.trigger(
            "user.reminder_set",
            mapOf(
                Pair("programme", programme), 
                Pair("lead", leadMinutes.toString())
            )
        )
        return id
    }

    suspend fun cancelReminder(channelId: String, startTime: Long) {
        // Without an active profile, or a stored reminder, nothing is changed or reported.
        val activeProfile = profileManager.activeProfile.first() ?: return
        val existing = repository.findReminder(activeProfile.id, channelId, startTime) ?: return
        // The alarm is cancelled before the row is deleted.
        cancelAlarm(existing.id)
        AppHelpers.runInTransaction(
            repository.database as AppDatabase_Impl,
            WriteCallable(repository, existing, 1),
        )
        app.sync2.SyncManager.requestSync(syncManager)
        activityLogger.trigger(
            "user.reminder_cancelled",
            mapOf(
                Pair("programme", existing.programmeTitle)
            )
        )
    }

    /** The active profile's reminders in programme order; none without an active profile. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeReminders(): Flow<List<app.model.Reminder>> = profileManager.activeProfile.flatMapLatest { profile ->
        if (profile == null) flowOf(emptyList()) else repository.observeReminders(profile.id)
    }

    fun cancelAlarm(id: Long) {
        val intent = Intent(context, ReminderReceiver::class.java).apply {
            action = "com.xtreamiptv.action.REMINDER_FIRE"
        }
        // Builds an intent equal to the scheduled one apart from extras, so cancel matches it.
        val pi = PendingIntent.getBroadcast(
            context,
            id.toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(pi)
    }
}
