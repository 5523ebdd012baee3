package app.ui.xtream

/** A programme item read from the panel: channel name, start and end, title (info) and description (extra). */
class XtreamItem(
    @JvmField val name: String,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val info: String,
    @JvmField val extra: String?,
)
