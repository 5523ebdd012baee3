package app.model

/** A row of the channel_groups table (index is the position column); id 0 lets the database assign one. */
data class GroupEntity(
    val id: Long,
    val profileId: Long,
    val name: String,
    val index: Int,
)
