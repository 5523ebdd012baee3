package app.model

/** A row of the channel_groups table (index is the position column); id 0 lets the database assign one. */
data class GroupEntity(
    @JvmField val id: Long,
    @JvmField val profileId: Long,
    @JvmField val name: String,
    @JvmField val index: Int,
)
