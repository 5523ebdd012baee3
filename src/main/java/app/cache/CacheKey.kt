/*
 * Pairs a string key with a string map so it can act as a lookup key compared by value and be
 * written into a Parcel. Equality and hash both cover key and extras, so the same key with
 * different extras is a different entry.
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable

class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {

    /**
     * Writes key, then entry count, then each name and value in map iteration order, so {a=1}
     * becomes key, 1, "a", "1"; reading must follow this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(extras.size)
        for ((k, v) in extras) {
            dest.writeString(k)
            dest.writeString(v)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return key == other.key && extras == other.extras
    }

    /**
     * Built from the same two fields as equals, so keys that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = ParcelCreator(0)
    }
}
