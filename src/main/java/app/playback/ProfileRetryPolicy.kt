/*
 * Media3 load-error policy whose retry count and retry delays come from a ReconnectPolicy.
 */
package app.playback

import androidx.media3.common.C
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

class ProfileRetryPolicy(
    private val config: ReconnectPolicy,
) : DefaultLoadErrorHandlingPolicy(config.maxAttempts) {
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return config.maxAttempts
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val baseDelay = super.getRetryDelayMsFor(loadErrorInfo)
        // Errors the default policy will not retry stay unretried, whatever the config allows.
        if (baseDelay == C.TIME_UNSET) return C.TIME_UNSET

        // A null delay from the config also stops retries.
        return config.delayFor(loadErrorInfo.errorCount) ?: C.TIME_UNSET
    }
}
