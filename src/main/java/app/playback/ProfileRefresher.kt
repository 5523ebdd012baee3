/*
 * Throttles session fetches from the relay API to at most one attempt per five-minute window. A
 * check without the lock lets recent callers return at once. The mutex makes concurrent stale
 * callers wait, so only the first of them fetches.
 */
package app.playback

import app.sync.AppEndpointConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

class ProfileRefresher(
    private val api: RelayApi,
    val endpointConfig: AppEndpointConfig,
) {
    private val mutex = Mutex()
    private val secondaryMutex = Mutex()
    val cache = ConcurrentHashMap<Any, Any>()

    @Volatile
    private var lastRefreshMillis: Long = 0L
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile
    private var snapshot: List<Any> = emptyList()

    suspend fun refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshMillis < 5 * 60_000L) return

        mutex.withLock {
            // Re-check under the lock in case another caller refreshed meanwhile
            if (System.currentTimeMillis() - lastRefreshMillis < 5 * 60_000L) return
            
            // Success and failure both record the time, so a failed fetch also waits the full
            // 300000 ms before another try. Exceptions are not rethrown.
            runCatching {
                api.fetchSession()
            }.onSuccess {
                lastRefreshMillis = System.currentTimeMillis()
            }.onFailure {
                lastRefreshMillis = System.currentTimeMillis()
            }
        }
    }
}
