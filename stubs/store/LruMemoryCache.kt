// Stand-in for coil's RealStrongMemoryCache under the name store.LruMemoryCache (max size in bytes,
// weak cache), as app.cache.MemoryBudget builds it; it caches nothing (nothing of the app builds one).
package store

class LruMemoryCache(val maxSize: Int, val weakCache: Any)
