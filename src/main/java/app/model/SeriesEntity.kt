package app.model

/** A row of the series table (columns seriesId, name, categoryId, coverUrl, plot, isFavorite, addedAt). */
data class SeriesEntity(
    val id: Int,
    val name: String,
    val categoryId: String?,
    val coverUrl: String?,
    val plot: String?,
    val favorite: Boolean,
    val lastUpdated: Long,
)
