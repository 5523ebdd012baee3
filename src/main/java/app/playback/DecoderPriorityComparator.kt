/*
 * Sorts media codec entries so that names starting with OMX.google. or c2.android. (in any case)
 * come before all others, and all other pairs compare equal.
 */
package app.playback

class DecoderPriorityComparator : Comparator<androidx.media3.exoplayer.mediacodec.MediaCodecInfo> {
    override fun compare(left: androidx.media3.exoplayer.mediacodec.MediaCodecInfo, right: androidx.media3.exoplayer.mediacodec.MediaCodecInfo): Int {
        fun rank(name: String): Int = if (name.startsWith("OMX.google.", ignoreCase = true) || name.startsWith("c2.android.", ignoreCase = true)) 0 else 1
        return compareValues(rank(left.name), rank(right.name))
    }
}
