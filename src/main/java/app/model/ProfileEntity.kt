package app.model

/**
 * createdAt defaults to construction time in epoch milliseconds. getProfiles sorts ascending by
 * it.
 */
data class ProfileEntity(

    val id: Long,
    val name: String,
    val avatarColor: Long,

    val parentalPin: String? = null,

    val createdAt: Long = System.currentTimeMillis(),
)
