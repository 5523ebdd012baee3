package app.ui.theme

/** Look of the catalogue artwork; stored by name in the settings. */
enum class ImageStyle { BRAND }
