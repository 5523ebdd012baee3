/*
 * Sends activity events without blocking the caller: trigger does nothing when no backend URL is
 * configured, and otherwise launches the post on an IO scope and discards any failure.
 */
package app.sync2

import app.sync.ActivityApi
import app.sync.ActivityEventRequest
import app.sync.AppEndpointConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Best-effort user activity event sync.
 */
class SyncScheduler(
    private val endpointConfig: AppEndpointConfig,
    private val syncApi: ActivityApi,
) {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope for later triggers.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun trigger(eventName: String, params: Map<String, String> = emptyMap()) {
        if (!endpointConfig.hasBackendUrl) return
        scope.launch {
            runCatching {
                syncApi.postActivity(
                    ActivityEventRequest(
                        action = eventName,
                        metadata = params,
                    ),
                )
            }
        }
    }

}
