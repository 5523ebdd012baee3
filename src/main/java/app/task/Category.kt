package app.task

/** A catalogue entry of any kind as a search result poster shows it (SearchResultsContent kind 1). */
class Category(
    @JvmField val name: String,
    @JvmField val type: String?,
    @JvmField val kind: String,
    @JvmField val cover: String?,
)
