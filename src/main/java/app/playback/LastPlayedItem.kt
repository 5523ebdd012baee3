/*
 * Records one resumable playback position, as saved by the player screen through
 * playerStateHolder, with hand-written equality that includes its creation time.
 */
package app.playback

class LastPlayedItem(
    val contentId: Int,
    val startPositionMs: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val artworkUrl: String?,
    val url: String,
    val contentType: String,
) {
    /**
     * Stamped at construction, so two items built from identical arguments a millisecond apart are
     * unequal.
     */
    val timestamp: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastPlayedItem) return false
        return title == other.title &&
            subtitle == other.subtitle &&
            artworkUrl == other.artworkUrl &&
            url == other.url &&
            contentType == other.contentType &&
            contentId == other.contentId &&
            startPositionMs == other.startPositionMs &&
            timestamp == other.timestamp
    }

    /**
     * Chains the same eight fields equals compares with the 31 multiplier, so equal items always
     * hash equally; a null artworkUrl contributes 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (artworkUrl?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + contentId
        result = 31 * result + startPositionMs.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String =
        "LastPlayedItem(title=$title, subtitle=$subtitle, artworkUrl=$artworkUrl, url=$url, " +
            "contentType=$contentType, contentId=$contentId, startPositionMs=$startPositionMs, timestamp=$timestamp)"
}
