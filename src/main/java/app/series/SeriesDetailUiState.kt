/*
 * Screen state for series details: a loading flag and an optional error message.
 */
package app.series

data class SeriesDetailUiState(
    val loading: Boolean = false,
    val error: String? = null,
)
