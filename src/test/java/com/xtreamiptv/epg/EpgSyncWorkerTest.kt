package com.xtreamiptv.epg

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.epg.GuideFixture
import app.model.Reminder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EpgSyncWorkerTest {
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
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                EpgSyncWorker(appContext, workerParameters, fixture.epgRepository, reminders)
        }
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(fixture.context, Configuration.Builder().setWorkerFactory(factory).build())

        EpgSyncWorker.enqueue(fixture.context)

        fixture.awaitMain { runBlocking { reminders.getAll().size == 1 } }
        assertEquals(listOf("Tonight"), runBlocking { reminders.getAll() }.map { it.programmeTitle })
        val onAir = runBlocking { fixture.db.epgDao().observeCurrent(System.currentTimeMillis()).first() }
        assertEquals(listOf("cartoon.corner", "harbour.news", "stadium.one", "track.field", "world.desk"), onAir.map { it.channelId })
        fixture.db.close()
    }
}
