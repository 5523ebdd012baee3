/*
 * Holds optional episode details read from JSON; any key that is missing leaves its field null.
 */
package xtream.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EpisodeInfo(
    val plot: String? = null,
    @SerialName("duration_secs") val durationSeconds: Int? = null,
    @SerialName("movie_image") val imageUrl: String? = null
)
