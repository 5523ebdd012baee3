/*
 * Counts the stored live streams and reads the last sync time. It calls refreshChannels when the
 * table is empty or the sync is missing or too old.
 */
package app.live2

import app.model.StreamQueryTask
import app.store.SqlQuery
import app.ui.util.AppHelpers
import kotlinx.coroutines.flow.first

internal suspend fun LiveTvViewModel.staleCheckJob(maxAgeMillis: Long) {
    val dao = repository.liveStreamDao

    val q = SqlQuery.acquire(0, "SELECT COUNT(*) FROM live_streams")
    val task = StreamQueryTask(dao, q, 3)
    val count = (AppHelpers.createFlow(dao.database, arrayOf("live_streams"), task)
        .first() as Number).toInt()

    val lastSync = settingsRepository.lastSyncTime.first()
    // With six hours allowed, a sync seven hours ago counts as stale.
    val stale = lastSync == null || System.currentTimeMillis() - lastSync > maxAgeMillis
    if (count <= 0 || stale) refreshChannels()
}
