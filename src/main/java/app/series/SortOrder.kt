package app.series

/** The TV show grid's order: by name, or favourites first. */
enum class SortOrder {
    ALPHABETICAL,
    FAVORITES_FIRST,
}
