package app.model

/** A row of the profile_live_favorites table. */
data class FavoriteEntity(
    val profileId: Long,
    val streamId: Int,
)
