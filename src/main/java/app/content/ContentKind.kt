package app.content

/** The kinds of content a toggle (app.vod.StateSetter kinds 11 to 13) adds to or drops from a set. */
enum class ContentKind { SPORTS, MOVIES, SERIES }
