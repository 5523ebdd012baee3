/*
 * Holds the live TV screen's state; every field has a default, so LiveUiState() means not loading,
 * no error, empty query and nothing selected.
 */
package app.live2

data class LiveUiState(
    val loading: Boolean = false,
    val error: String? = null,
    val query: String = "",
    val selectedCategoryId: String? = null,
    val selectedGroupId: Long? = null,
    val selectedStreamId: Int? = null
)
