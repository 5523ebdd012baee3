// Stand-in for coil's RealWeakMemoryCache under the R8-merged name app.task.LruEvictionPolicy
// (kind, marker), as app.cache.MemoryBudget builds it; it caches nothing (nothing of the app builds one).
package app.task

class LruEvictionPolicy(val kind: Int, val marker: Byte)
