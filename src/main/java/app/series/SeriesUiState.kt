package app.series

/** The TV shows screen's state: category, order, search text, loading spinner and error line. */
data class SeriesUiState(
    val selectedCategory: String? = null,
    val sortOrder: SortOrder = SortOrder.ALPHABETICAL,
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
)
