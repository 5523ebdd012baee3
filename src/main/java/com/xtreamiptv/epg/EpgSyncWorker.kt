package com.xtreamiptv.epg

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.credentials.CredentialStore
import app.epg.EpgRepository
import app.model.ReminderDao
import app.settings.SettingsStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

/**
 * Background EPG refresh: downloads and stores the guide for the stored account, then drops the
 * reminders of programmes that have ended. Without an account there is nothing to refresh.
 */
class EpgSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val epgRepository: EpgRepository,
    private val reminderDao: ReminderDao,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val account = CredentialStore(applicationContext).get() ?: return Result.success()
        epgRepository.refreshEpg(account)
        reminderDao.deleteEnded(System.currentTimeMillis())
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "epg_sync"

        /**
         * Schedules the refresh every epg_refresh_hours (the hours between EPG refreshes, 6 by
         * default); a schedule already in place is kept.
         */
        @JvmStatic
        fun enqueue(context: Context) {
            val hours = runBlocking { SettingsStore(context).settings.first().epgRefreshHours }
            val request = PeriodicWorkRequestBuilder<EpgSyncWorker>(hours.toLong(), TimeUnit.HOURS).build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
