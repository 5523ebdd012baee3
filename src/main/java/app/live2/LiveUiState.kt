package app.live2

/**
 * A null selectedGroupId switches ListItemContent to its other branch.
 */
data class LiveUiState(
    val loading: Boolean,
    val error: String?,
    val query: String,
    val selectedCategoryId: String?,
    val selectedGroupId: Long?,
    val selectedStreamId: Int?
)
