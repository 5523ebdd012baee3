/*
 * Identifies the live channel being played by name, stream id and URL, with a fixed subtitle.
 */
package app.playback

data class LivePlaybackState(
    val name: String,
    @JvmField val streamId: Int,
    val url: String,
) {
    /**
     * Computed on each read rather than stored, so it is not a constructor property and equals
     * ignores it.
     */
    val subtitle: String
        get() = "Live channel"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivePlaybackState) return false
        return streamId == other.streamId && name == other.name && url == other.url
    }

    /**
     * Mixing in the constant subtitle shifts every hash alike, so states equal by streamId, name
     * and url still hash equally.
     */
    override fun hashCode(): Int {
        var result = streamId
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String =
        "LivePlaybackState(streamId=$streamId, name=$name, url=$url, subtitle=$subtitle)"
}
