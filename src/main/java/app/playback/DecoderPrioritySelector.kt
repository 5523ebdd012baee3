/*
 * Gives Media3 the platform decoder list for a MIME type, re-sorted by DecoderPriorityComparator
 * so those prefixed decoders are tried first.
 */
package app.playback

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

@UnstableApi
class DecoderPrioritySelector : MediaCodecSelector {
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<MediaCodecInfo> {
        // sortedWith is stable, so decoders of equal rank keep MediaCodecUtil's order; query
        // failures propagate as DecoderQueryException.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder).sortedWith(DecoderPriorityComparator())
    }
}
