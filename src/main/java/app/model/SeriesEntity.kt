package app.model

/** A row of the series table (columns seriesId, name, categoryId, coverUrl, plot, isFavorite, addedAt). */
data class SeriesEntity(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val categoryId: String?,
    @JvmField val coverUrl: String?,
    @JvmField val plot: String?,
    @JvmField val favorite: Boolean,
    @JvmField val lastUpdated: Long,
)
