// Stand-ins for the coil memory-cache names of app.cache: CacheBundle is RealMemoryCache (strong cache,
// weak cache), as MemoryBudget builds it; ParcelCreator(kind) the R8-merged Parcelable.Creator whose
// kind 0 reads a CacheKey (coil's MemoryCache.Key) back in CacheKey.writeToParcel's order.
package app.cache

import android.os.Parcel
import android.os.Parcelable

class CacheBundle(val cache: Any, val evictionPolicy: Any)

class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T {
        check(kind == 0) { "ParcelCreator kind $kind" }
        val key = source.readString()!!
        val extras = LinkedHashMap<String, String>()
        repeat(source.readInt()) { extras[source.readString()!!] = source.readString()!! }
        return CacheKey(key, extras) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<CacheKey>(size) as Array<T?>
}
