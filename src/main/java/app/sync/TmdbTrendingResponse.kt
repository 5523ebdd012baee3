/*
 * Serializable list of trending items; a missing "results" field decodes to an empty list.
 */
package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.xtreamiptv.core.network.TmdbTrendingResponse")
data class TmdbTrendingResponse(
  val results: List<TmdbTrendingItem> = emptyList(),
)
