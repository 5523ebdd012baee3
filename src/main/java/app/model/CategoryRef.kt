package app.model

/** A row of the categories table; type is "live", "vod" or "series". */
data class CategoryRef(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val type: String,
)
