/*
 * Serializable event body with an action, an outcome that defaults to "success", and metadata that
 * defaults to empty.
 */
package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.xtreamiptv.core.network.ActivityEventRequest")
data class ActivityEventRequest(
  val action: String,
  val outcome: String = "success",
  val metadata: Map<String, String> = emptyMap(),
)
