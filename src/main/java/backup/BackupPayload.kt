package backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Full backup format (schema version 2). */
@Serializable
@SerialName("com.xtreamiptv.backup.BackupPayload")
data class BackupPayload(
    val version: Int = 2,
    @SerialName("favorite_live_ids") val favoriteLiveIds: List<Int> = emptyList(),
    @SerialName("favorite_movie_ids") val favoriteMovieIds: List<Int> = emptyList(),
    @SerialName("favorite_series_ids") val favoriteSeriesIds: List<Int> = emptyList(),
    @SerialName("watched_live") val watchedLive: Map<String, Long> = emptyMap(),
    @SerialName("resume_movies") val resumeMovies: Map<String, Long> = emptyMap(),
    val watchlist: List<WatchlistRecord> = emptyList(),
    val reminders: List<ReminderRecord> = emptyList(),
    val profiles: List<ProfileRecord> = emptyList(),
    val groups: List<GroupRecord> = emptyList(),
    val settings: SettingsRecord? = null,
)
