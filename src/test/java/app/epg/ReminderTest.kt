/*
 * Sets a reminder through the EPG view model for a programme two hours ahead. It follows the
 * reminder through AlarmManager, ReminderReceiver and NotificationManager, read via Robolectric's
 * shadows. The stored row, the alarm, the notification text and the URL its tap opens are checked.
 * The clear action must then remove the alarm and the row and close the dialog. Finally, a backup
 * file with one reminder is imported, and the scheduler's reminder flow must list it.
 */
package app.epg

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import androidx.lifecycle.viewModelScope
import app.common.ReminderClearAction
import app.model.ProgramInfo
import app.settings.SettingsRepository
import backup.BackupManager
import com.xtreamiptv.reminders.ReminderReceiver
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @Test
    fun reminderSetFifteenMinutesAheadAlarmsNotifiesAndCancels() {
        // The notification's tap action takes the app's URL factory, whose client reads the keystore.
        AndroidKeyStoreStandIn.register()
        val fixture = GuideFixture()
        val vm = fixture.viewModel()
        val alarms = shadowOf(fixture.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // 7 200 000 ms is two hours, and the programme lasts 3 600 000 ms, one hour.
        val start = System.currentTimeMillis() + 7_200_000
        val programme = ProgramInfo("stadium.one", start, start + 3_600_000, "Match Day", "Live coverage.")
        val target = ReminderDialogState(programme, false, "Stadium One", "stadium.one", 201)

        // The dialog's 15-minute button runs this body in the view model's scope.
        D4.A_2.v(vm.viewModelScope, null, null, EpgRequestContinuation(vm, target.channelId, target.channelName, target.streamId, programme, 15, null), 3)
        fixture.awaitMain { alarms.scheduledAlarms.isNotEmpty() }
        // single() also fails if more than one alarm was scheduled.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // Fifteen minutes before a start two hours ahead means a trigger at now plus 105 minutes,
        // set as an RTC_WAKEUP wall-clock time.
        assertEquals(start - 15 * 60_000, alarm.triggerAtTime)
        // The PendingIntent's saved intent is the one the alarm would deliver.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals("com.xtreamiptv.action.REMINDER_FIRE", fired.action)
        val stored = runBlocking { fixture.db.reminderDao().getAll() }.single()
        assertEquals(listOf("stadium.one", "Stadium One", "Match Day"), listOf(stored.channelId, stored.channelName, stored.programmeTitle))

        // Delivers that intent straight to a new receiver, in place of the alarm firing.
        ReminderReceiver().onReceive(fixture.context, fired)
        val notifications = shadowOf(fixture.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val extras = notifications.single().extras
        assertEquals("Match Day", extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Stadium One", extras.getString(NotificationCompat.EXTRA_TEXT))
        // Tapping it plays the channel.
        val play = shadowOf(notifications.single().contentIntent).savedIntent
        // The tap intent carries the live URL built from the panel's base, the stored username and
        // password, and stream id 201.
        assertEquals("${fixture.panel.baseUrl}/live/viewer/open-sesame/201.ts", play.getStringExtra("url"))

        // The dialog state holds the same programme with the flag set to true, and the clear
        // action must reset it to null.
        val dialog = Z.Y_2(mutableStateOf<Any?>(ReminderDialogState(programme, true, "Stadium One", "stadium.one", 201)))
        ReminderClearAction(vm, target, dialog, 2).invoke()
        // Polls until both the alarm and the stored row are gone.
        fixture.awaitMain { alarms.scheduledAlarms.isEmpty() && runBlocking { fixture.db.reminderDao().getAll() }.isEmpty() }
        assertNull(dialog.value)

        // A reminder a backup brings counts as set for the active profile, as the guide reads it.
        val backup = File.createTempFile("backup", ".json").apply {
            writeText("""{"reminders":[{"channel_id":"stadium.one","channel_name":"Stadium One","stream_id":201,"programme_title":"Match Day","programme_start_millis":$start,"programme_end_millis":${start + 3_600_000},"lead_minutes":10}]}""")
        }
        val db = fixture.db
        runBlocking {
            // getOrThrow turns a failed import into a thrown exception, so the test fails at this
            // point.
            BackupManager(fixture.context, db.channelDao(), db.vodStreamDao(), db.seriesDao(), db.watchlistDao(), db.reminderDao(), db.settingsDao(),
                db.categoryDao(), SettingsRepository(fixture.settingsStore, fixture.credentials, db), fixture.profiles, db.favoriteDao()).importBackup(Uri.fromFile(backup)).getOrThrow()
            // Only start times are compared: the imported reminder is recognised by its programme
            // start.
            assertEquals(listOf(start), fixture.reminders.observeReminders().first().map { it.programmeStartMillis })
        }
        fixture.db.close()
    }
}
