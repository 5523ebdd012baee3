/*
 * Holds server connection details decoded by kotlinx.serialization, mapping the https_port and
 * server_protocol keys onto camelCase property names.
 */
package xtream.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object still decodes.
 */
@Serializable
@SerialName("com.xtreamiptv.core.model.ServerInfo")
data class ServerInfo(
    val url: String = "",
    @Serializable(with = FlexibleStringSerializer::class)
    val port: String = "",
    @SerialName("https_port")
    @Serializable(with = FlexibleNullableStringSerializer::class)
    val httpsPort: String? = null,
    @SerialName("server_protocol")
    val protocol: String? = null,
    val timezone: String? = null
)
