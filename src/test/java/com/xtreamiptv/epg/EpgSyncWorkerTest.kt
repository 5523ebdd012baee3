/*
 * Checks EpgSyncWorker in two ways: as the app schedules it after a login, and when enqueued
 * directly with a hand-made WorkerFactory. WorkManager keeps a process-wide instance, so both
 * tests reset it first, and the first test resets it again at the end. The second test then
 * initialises WorkManager with a factory that gives the worker the GuideFixture's repository and
 * reminder DAO. Both tests read results from the database the worker wrote: the programmes on air
 * now and, in the second, the reminders left after ended ones are dropped.
 */
package com.xtreamiptv.epg

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkInfo
import app.credentials.CredentialStore
import app.epg.GuideFixture
import app.live2.LiveFixture
import app.model.Reminder
import com.xtreamiptv.MainActivity
import com.xtreamiptv.XtreamIptvApp
import com.xtreamiptv.core.database.AppDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class EpgSyncWorkerTest {
    /** WorkManager keeps its instance in statics from test to test: start without one. */
    private fun noWorkManager() {
        // Reflection clears sDefaultInstance, which setDelegate leaves alone, so the next
        // getInstance or initialize builds a new instance.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aLoginSchedulesTheRefreshWhichStoresTheGuide() {
        AndroidKeyStoreStandIn.register()
        noWorkManager()
        val ui = LiveFixture()
        CredentialStore(ui.context).prefs.edit().clear().commit()
        ui.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ui.awaitText("Login / Add Account")
        val work = WorkManager.getInstance(ui.context)
        // Nothing is queued under epg_sync before the login, so whatever appears next comes from
        // the login.
        assertTrue(work.getWorkInfosForUniqueWork("epg_sync").get().isEmpty())

        ui.setText("Username", "viewer")
        ui.setText("Password", "open-sesame")
        ui.click("Login / Add Account")
        // Exactly one entry is expected; its period must be 6 hours.
        val info = ui.await("no EPG refresh scheduled") { work.getWorkInfosForUniqueWork("epg_sync").get().singleOrNull() }
        assertEquals(TimeUnit.HOURS.toMillis(6), info.periodicityInfo?.repeatIntervalMillis)
        // The app's WorkManager builds the worker through the app's factory, into the app's database.
        val db = (ui.context as XtreamIptvApp).appModule.appDatabaseProvider.get() as AppDatabase
        // Polls until the worker has stored programmes covering the current time.
        ui.await("the scheduled refresh stored no guide") {
            runBlocking { db.epgDao().observeCurrent(System.currentTimeMillis()).first() }.takeIf { it.isNotEmpty() }
        }
        // Done with this period, it waits for the next.
        ui.await("the refresh did not finish") {
            // Periodic work returns to ENQUEUED after a run, so this state means the run has
            // ended.
            work.getWorkInfosForUniqueWork("epg_sync").get().single().takeIf { it.state == WorkInfo.State.ENQUEUED }
        }
        // Resets again so later tests do not pick up this app's WorkManager.
        noWorkManager()
    }

    @Test
    fun scheduledWorkStoresTheGuideAndDropsEndedReminders() {
        val fixture = GuideFixture()
        val reminders = fixture.db.reminderDao()
        val now = System.currentTimeMillis()
        fun reminder(title: String, start: Long) =
            Reminder(0, "harbour.news", "Harbour News 24", 101, title, start, start + 3_600_000, start - 300_000, 5, 1)
        runBlocking {
            reminders.insert(reminder("Yesterday", now - 86_400_000))
            reminders.insert(reminder("Tonight", now + 3_600_000))
        }
        val factory = object : WorkerFactory() {
            // Every worker class name gets an EpgSyncWorker, the only kind this test enqueues.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                EpgSyncWorker(appContext, workerParameters, fixture.epgRepository, reminders)
        }
        noWorkManager()
        WorkManager.initialize(fixture.context, Configuration.Builder().setWorkerFactory(factory).build())

        EpgSyncWorker.enqueue(fixture.context)

        // Done once the worker has dropped Yesterday and one reminder remains.
        fixture.awaitMain { runBlocking { reminders.getAll().size == 1 } }
        assertEquals(listOf("Tonight"), runBlocking { reminders.getAll() }.map { it.programmeTitle })
        val onAir = runBlocking { fixture.db.epgDao().observeCurrent(System.currentTimeMillis()).first() }
        // The channels with a programme on now, in channelId order.
        assertEquals(listOf("cartoon.corner", "harbour.news", "stadium.one", "track.field", "world.desk"), onAir.map { it.channelId })
        fixture.db.close()
    }
}
