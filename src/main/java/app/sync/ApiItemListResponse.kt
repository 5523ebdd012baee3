package app.sync

import kotlinx.serialization.Serializable

/**
 * A TMDB search answer; a payload with no results field decodes to an empty list.
 */
@Serializable
data class ApiItemListResponse(
  val results: List<ApiItem> = emptyList(),
)
