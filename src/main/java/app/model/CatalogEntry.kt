package app.model

/** A catalogue entry keyed by its id (DispatchFunction kind 24 maps an entry to it). */
class CatalogEntry(@JvmField val id: Any?)
