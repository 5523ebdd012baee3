package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One trending title; only its backdrop image path is read.
 */
@Serializable
data class TmdbTrendingItem(
  @SerialName("backdrop_path")
  val backdropPath: String? = null,
)
