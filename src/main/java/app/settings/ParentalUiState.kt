package app.settings

/** What the settings screen is editing (TMDB key and image base URL, PIN, locked categories) and its last message. */
data class ParentalUiState(
    @JvmField val tmdbApiKey: String = "",
    @JvmField val pin: String = "",
    @JvmField val lockedCategories: String = "",
    @JvmField val tmdbImageBaseUrl: String = "https://image.tmdb.org/t/p/w500",
    @JvmField val statusMessage: String? = null,
)
