package xtream.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Account details. The optional fields are read through [FlexibleNullableStringSerializer].
 */
@Serializable
@SerialName("com.xtreamiptv.core.model.AccountInfo")
data class AccountInfo(
  val username: String = "",
  val status: String = "",
  @SerialName("exp_date")
  @Serializable(with = FlexibleNullableStringSerializer::class)
  val expiryEpochSeconds: String? = null,
  @SerialName("is_trial")
  @Serializable(with = FlexibleNullableStringSerializer::class)
  val isTrial: String? = null,
  @SerialName("active_cons")
  @Serializable(with = FlexibleNullableStringSerializer::class)
  val activeConnections: String? = null,
  @SerialName("max_connections")
  @Serializable(with = FlexibleNullableStringSerializer::class)
  val maxConnections: String? = null,
) {
  /** Builds an account with the given name and an "Active" status. */
  constructor(username: String) : this(username, "Active")
}
