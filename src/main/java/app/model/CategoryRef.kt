package app.model

/** A row of the categories table; type is "live", "vod" or "series". */
data class CategoryRef(
    val id: String,
    val name: String,
    val type: String,
)
