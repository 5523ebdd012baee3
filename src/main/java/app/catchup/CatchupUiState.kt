/*
 * Holds catch-up screen flags; every field defaults to false or null.
 */
package app.catchup

data class CatchupUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val selectedStreamId: Int? = null,
    @JvmField val selectedContentId: Int? = null,
)
