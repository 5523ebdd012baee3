/*
 * Removes one keyed entry from the holder's cache, holding the cache's lock, when invoked; it does
 * nothing when constructed with enabled false.
 */
package app.util

import app.backend.BackendUrlBuilder
import app.model.LiveStreamDao2
import kotlin.jvm.internal.Lambda

internal class CacheRemoveAction(
    private val enabled: Boolean,
    private val holder: LiveStreamDao2,
    private val key: String,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (enabled) {
            val builder = holder.cache as BackendUrlBuilder
            synchronized(builder.lock) {
                builder.entries.remove(key)
            }
        }
    }
}
