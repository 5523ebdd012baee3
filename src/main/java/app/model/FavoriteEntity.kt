package app.model

/** A row of profile_live_favorites, profile_vod_favorites or profile_series_favorites (for a show, streamId is its series id). */
data class FavoriteEntity(
    @JvmField val profileId: Long,
    @JvmField val streamId: Int,
)
