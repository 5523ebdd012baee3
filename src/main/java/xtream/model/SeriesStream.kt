/*
 * Holds one series entry decoded by kotlinx.serialization, mapping snake_case keys such as
 * series_id and cover onto properties, each read through a custom serializer.
 */
package xtream.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only seriesId and name are required, and any other absent key decodes as null.
 */
@Serializable
@SerialName("com.xtreamiptv.core.model.SeriesStream")
data class SeriesStream(
    @SerialName("series_id")
    @Serializable(with = FlexibleIntSerializer::class)
    val seriesId: Int,
    @Serializable(with = FlexibleStringSerializer::class)
    val name: String,
    @SerialName("category_id")
    @Serializable(with = FlexibleNullableStringSerializer::class)
    val categoryId: String? = null,
    @SerialName("cover")
    @Serializable(with = FlexibleNullableStringSerializer::class)
    val coverUrl: String? = null,
    @Serializable(with = FlexibleNullableStringSerializer::class)
    val plot: String? = null
)
