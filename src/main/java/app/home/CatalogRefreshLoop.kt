/*
 * A suspend block for a coroutine scope that makes one refresh call on the held repository with a
 * fixed duration.
 */
package app.home

import app.sync.BackdropRepository
import kotlinx.coroutines.CoroutineScope

class CatalogRefreshLoop(
    val refresher: BackdropRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 6 hours in milliseconds
        refresher.refresh(21600000L)
    }
}
