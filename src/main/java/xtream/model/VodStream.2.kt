package xtream.model

import kotlinx.serialization.Serializable

/** A movie/VOD item. */
@Serializable
data class VodStream(
    val streamId: Int,
    val name: String,
    val categoryId: String? = null,
    val posterUrl: String? = null,
    val rating: String? = null,
    val extension: String? = null,
)
