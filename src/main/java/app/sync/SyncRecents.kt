package app.sync

import kotlinx.serialization.Serializable

/**
 * Cloud-sync representation of the user's recently watched content:
 * live channels, movies and episodes, each as a map from a string key
 * to a long value. Every map defaults to empty when absent from the input.
 */
@Serializable
data class SyncRecents(
    val live: Map<String, Long> = emptyMap(),
    val movies: Map<String, Long> = emptyMap(),
    val episodes: Map<String, Long> = emptyMap()
)
