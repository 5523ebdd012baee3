// Stand-ins for coil's empty memory caches under the R8-merged names app.cache.MemoryBudget builds:
// LinkedHashMapPolicy(4) is EmptyWeakMemoryCache, UnboundedMemoryCache(13, weak) EmptyStrongMemoryCache.
// They hold what they are given and cache nothing (nothing of the app builds them).
package app.common

class LinkedHashMapPolicy(val kind: Int)

class UnboundedMemoryCache(val kind: Int, val weakCache: Any)
