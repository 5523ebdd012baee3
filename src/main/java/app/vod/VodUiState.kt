package app.vod

/** The movies screen's state: the loading spinner, an error line and the chosen category. */
data class VodUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val query: String = "",
    val selectedCategory: String? = null,
)
