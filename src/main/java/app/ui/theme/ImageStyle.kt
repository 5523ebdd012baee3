package app.ui.theme

/** Look of the app: AppTheme picks its colour scheme by the ordinal; stored by name in the settings. */
enum class ImageStyle { BRAND, MIDNIGHT, CRIMSON, NEON, SUNSET }
