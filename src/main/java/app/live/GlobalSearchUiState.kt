/*
 * Immutable holder for the raw search text shown in the input field.
 */
package app.live

data class GlobalSearchUiState(
    val query: String
)
