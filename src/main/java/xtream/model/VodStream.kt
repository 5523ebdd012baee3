/*
 * Holds one stream entry decoded by kotlinx.serialization, mapping stream_id, stream_icon and
 * container_extension onto camelCase properties, with every field read through a custom
 * serializer.
 */
package xtream.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName names the descriptor, not a JSON key; streamId and name are required,
 * and other absent keys decode as null.
 */
@Serializable
@SerialName("com.xtreamiptv.core.model.VodStream")
data class VodStream(
    @SerialName("stream_id")
    @Serializable(with = FlexibleIntSerializer::class)
    val streamId: Int,
    @Serializable(with = FlexibleStringSerializer::class)
    val name: String,
    @SerialName("category_id")
    @Serializable(with = FlexibleNullableStringSerializer::class)
    val categoryId: String? = null,
    @SerialName("stream_icon")
    @Serializable(with = FlexibleNullableStringSerializer::class)
    val streamIcon: String? = null,
    @Serializable(with = FlexibleNullableStringSerializer::class)
    val rating: String? = null,
    @SerialName("container_extension")
    @Serializable(with = FlexibleNullableStringSerializer::class)
    val containerExtension: String? = null
)
