/*
 * Turns a fired reminder alarm into one notification: onReceive checks the action, ensures the
 * channel exists, fills the notification from the intent's extras and posts it. playChannel builds
 * the tap action from the same extras, so the "id" extra keys both the notification and its
 * pending intent.
 */
package com.xtreamiptv.reminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.credentials.CredentialStore
import app.playback.PlaybackUrlFactory
import com.xtreamiptv.XtreamIptvApp
import com.xtreamiptv.playback.PlaybackActivity

/**
 * Receives the reminder alarms ReminderScheduler sets and posts the notification their extras
 * describe: the programme as title, the channel as text; tapping it plays the channel (when the
 * reminder knows its stream).
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored and nothing is posted.
        if (intent.action != ACTION_REMINDER_FIRE) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; creating one whose id already exists adds
        // no second channel, so repeating this on every alarm is fine.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Programme reminders", NotificationManager.IMPORTANCE_HIGH),
            )
        }
        // A missing "start" extra makes the shown time the moment the alarm fired.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(intent.getStringExtra("programme"))
            .setContentText(intent.getStringExtra("channel_name"))
            .setWhen(intent.getLongExtra("start", System.currentTimeMillis()))
            .setShowWhen(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(playChannel(context, intent))
            .build()
        // The Long id keeps only its low 32 bits (4294967297 becomes 1), and a later reminder with
        // the same id replaces this notification.
        manager.notify(intent.getLongExtra("id", 0L).toInt(), notification)
    }

    private fun playChannel(context: Context, intent: Intent): PendingIntent? {
        val streamId = intent.getIntExtra("stream_id", -1)
        // Without a stream id (default -1) the notification gets no tap action; 0 still counts as
        // a stream.
        if (streamId < 0) return null
        val urls = (context.applicationContext as XtreamIptvApp).appModule.playerStateHolderProvider.get() as PlaybackUrlFactory
        // With no live URL the notification also gets no tap action.
        val url = urls.liveUrl(CredentialStore(context).get(), streamId, null) ?: return null
        // The channel becomes the player's title and the programme its subtitle. NEW_TASK is
        // needed because a receiver starts the activity from outside any task.
        val play = Intent(context, PlaybackActivity::class.java)
            .putExtra("url", url)
            .putExtra("content_type", "live")
            .putExtra("content_id", streamId)
            .putExtra("title", intent.getStringExtra("channel_name"))
            .putExtra("subtitle", intent.getStringExtra("programme"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code matches the notification id, so each reminder keeps its own pending
        // intent. UPDATE_CURRENT refreshes the extras when an id recurs, and IMMUTABLE supplies
        // the mutability flag newer Android requires.
        return PendingIntent.getActivity(
            context, intent.getLongExtra("id", 0L).toInt(), play, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    companion object {
        const val ACTION_REMINDER_FIRE = "com.xtreamiptv.action.REMINDER_FIRE"
        /**
         * Used both to create the channel and to build the notification.
         */
        const val CHANNEL_ID = "reminders"
    }
}
