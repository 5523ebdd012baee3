// Stand-in for coil.key.Keyer under the name app.imageloader.CacheKeyGenerator: cacheKey is key(data, options).
package app.imageloader

import app.imagerequest.StringSerializer2

interface CacheKeyGenerator {
    fun cacheKey(data: Any, options: StringSerializer2): String?
}
