package app.catchup

/**
 * Defaults mean not loading, no error, and no stream or content selected.
 */
data class CatchupUiState(
    val loading: Boolean = false,
    val error: String? = null,
    val selectedStreamId: Int? = null,
    val selectedContentId: Int? = null,
)
