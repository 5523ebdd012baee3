/*
 * Runs a catalogue sync with the given delay, then triggers the sync manager.
 */
package app.live2

import app.sync2.SyncManager

internal suspend fun LiveTvViewModel.syncDelayJob(delay: Int) {
    repository.syncCatalogNow(delay)
    SyncManager.triggerSync(syncManager)
}
