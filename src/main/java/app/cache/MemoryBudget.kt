/*
 * Chooses an eviction policy and a byte limit, then builds the memory cache from them. The limit
 * is the app's memory class in megabytes, normal or large, times a fraction.
 */
package app.cache

import android.app.ActivityManager
import android.content.Context
import app.common.LinkedHashMapPolicy
import app.common.UnboundedMemoryCache
import app.task.LruEvictionPolicy
import store.LruMemoryCache

class MemoryBudget(private val context: Context) {

    // Use 20% of the app's heap for the memory cache.
    // On low-RAM devices, use 15% to be more conservative.
    private val memoryFraction: Double = run {
        val base = 0.2
        // If the service lookup throws, the device is treated as not low-RAM, so the 0.2 fraction
        // applies.
        val isLowRam = try {
            val am = context.getSystemService(ActivityManager::class.java)!!
            am.isLowRamDevice
        } catch (e: Exception) {
            false
        }
        if (isLowRam) 0.15 else base
    }

    // Feature flags
    private val enabled: Boolean = true
    private val useLru: Boolean = true

    fun buildCache(): CacheBundle {
        // With useLru set to true, the LRU policy is the one chosen.
        val policy = if (useLru) LruEvictionPolicy(2, 0.toByte()) else LinkedHashMapPolicy(4)

        val maxMemoryBytes = if (!enabled) {
            0
        } else if (memoryFraction <= 0.0) {
            0
        } else {
            val maxMemory = try {
                val am = context.getSystemService(ActivityManager::class.java)!!
                // FLAG_LARGE_HEAP set in applicationInfo means the manifest asked for a large
                // heap, so largeMemoryClass is read instead of memoryClass.
                val requestMemoryClass = (context.applicationInfo.flags and
                        android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0
                val memClass = if (requestMemoryClass) {
                    am.largeMemoryClass
                } else {
                    am.memoryClass
                }
                // A memory class of 192 gives 201326592 bytes, and at 0.2 that makes a limit of
                // 40265318 after toInt.
                memClass * 1024 * 1024L // bytes
            } catch (e: Exception) {
                // When the lookup fails, 268435456 bytes at 0.2 gives a limit of 53687091.
                256L * 1024 * 1024 // fallback 256MB
            }
            (maxMemory * memoryFraction).toInt()
        }

        // A zero limit, from the enabled flag being off or a non-positive fraction, selects the
        // unbounded cache instead.
        val cache = if (enabled && maxMemoryBytes > 0) {
            LruMemoryCache(maxMemoryBytes, policy)
        } else {
            UnboundedMemoryCache(13, policy)
        }

        // The bundle holds the same policy instance the cache was built with.
        return CacheBundle(cache = cache, evictionPolicy = policy)
    }
}
