package app.sync

import kotlinx.serialization.Serializable

/**
 * Cloud-sync representation of the user's favourites: the ids of the favourite live channels,
 * movies and series. Every list defaults to empty when absent from the input.
 */
@Serializable
data class Favorites(
    val live: List<Int> = emptyList(),
    val movies: List<Int> = emptyList(),
    val series: List<Int> = emptyList()
)
