/*
 * Holds one profile, where parentalPin defaults to null and createdAt to the construction time in
 * milliseconds.
 */
package app.model

data class ProfileEntity(

    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val avatarColor: Long,

    @JvmField val parentalPin: String? = null,

    @JvmField val createdAt: Long = System.currentTimeMillis(),
)
