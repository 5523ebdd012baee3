package com.xtreamiptv.reminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Receives the reminder alarms ReminderScheduler sets and posts the notification their extras
 * describe: the programme as title, the channel as text.
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_REMINDER_FIRE) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Programme reminders", NotificationManager.IMPORTANCE_HIGH),
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(intent.getStringExtra("programme"))
            .setContentText(intent.getStringExtra("channel_name"))
            .setWhen(intent.getLongExtra("start", System.currentTimeMillis()))
            .setShowWhen(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        manager.notify(intent.getLongExtra("id", 0L).toInt(), notification)
    }

    companion object {
        const val ACTION_REMINDER_FIRE = "com.xtreamiptv.action.REMINDER_FIRE"
        const val CHANNEL_ID = "reminders"
    }
}
