/*
 * Holds a series' episode lists keyed by string, empty when episodes is absent.
 */
package xtream.model

import kotlinx.serialization.Serializable

@Serializable
data class SeriesInfoResponse(
    @Serializable(with = FlexibleEpisodeMapSerializer::class)
    val episodes: Map<String, List<SeriesEpisode>> = emptyMap()
)
