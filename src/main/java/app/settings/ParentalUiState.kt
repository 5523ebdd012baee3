package app.settings

/** What the settings screen is editing (TMDB key and image base URL, PIN, locked categories) and its last message. */
data class ParentalUiState(
    val tmdbApiKey: String = "",
    val pin: String = "",
    val lockedCategories: String = "",
    val tmdbImageBaseUrl: String = "https://image.tmdb.org/t/p/w500",
    val statusMessage: String? = null,
)
