package app.vod

import app.model.VodStreamInfo

/** Kind 0: highest rating first; a rating that is not a number counts as none. */
class VodFilterLambda(private val kind: Int, private val owner: VodViewModel) : Comparator<VodStreamInfo> {
    override fun compare(a: VodStreamInfo, b: VodStreamInfo): Int =
        (b.rating?.toDoubleOrNull() ?: -1.0).compareTo(a.rating?.toDoubleOrNull() ?: -1.0)
}
