package app.epg

/**
 * Immutable guide screen state; defaults mean not loading, no error, nothing selected.
 */
data class EpgUiState(
    val loading: Boolean = false,
    val error: String? = null,
    val selectedChannelId: String? = null,
    val query: String = "",
    val dayOffset: Int = 0,
    val favoritesOnly: Boolean = false,
)
