package app.model

/** A row of the profile_live_favorites table. */
data class FavoriteEntity(
    @JvmField val profileId: Long,
    @JvmField val streamId: Int,
)
