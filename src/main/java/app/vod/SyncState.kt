package app.vod

/** The movie grid's order: as stored (by name) or by rating. */
enum class SyncState {
    ALPHABETICAL,
    RATING,
}
