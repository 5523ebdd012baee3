/*
 * Describes one series episode decoded from JSON, where season, episode_num and
 * container_extension fill renamed properties. Every field except info is decoded through a
 * Flexible serializer instead of the default for its type.
 */
package xtream.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeriesEpisode(
    @Serializable(with = FlexibleIntSerializer::class) val id: Int,
    @SerialName("season") @Serializable(with = FlexibleNullableIntSerializer::class) val seasonNumber: Int? = null,
    @SerialName("episode_num") @Serializable(with = FlexibleNullableIntSerializer::class) val episodeNumber: Int? = null,
    @Serializable(with = FlexibleNullableStringSerializer::class) val title: String? = null,
    @SerialName("container_extension") @Serializable(with = FlexibleNullableStringSerializer::class) val extension: String? = null,
    val info: EpisodeInfo? = null
)
