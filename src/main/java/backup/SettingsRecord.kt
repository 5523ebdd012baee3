package backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * App settings persisted in the backup.
 */
@Serializable
data class SettingsRecord(
    @SerialName("epg_refresh_hours") val epgRefreshHours: Int,
    @SerialName("prefer_hardware_decoder") val preferHardwareDecoder: Boolean,
    @SerialName("stream_extension") val streamExtension: String,
    @SerialName("show_continue_watching") val showContinueWatching: Boolean,
    @SerialName("external_player_package") val externalPlayerPackage: String,
    @SerialName("tmdb_enabled") val tmdbEnabled: Boolean,
    @SerialName("tmdb_api_key") val tmdbApiKey: String,
    @SerialName("tmdb_image_base_url") val tmdbImageBaseUrl: String = "https://image.tmdb.org/t/p/w500",
)
