package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One TMDB search result; either title may be missing.
 */
@Serializable
data class ApiItem(
  val title: String? = null,
  @SerialName("original_title")
  val originalTitle: String? = null,
  @SerialName("poster_path")
  val posterPath: String? = null,
)
