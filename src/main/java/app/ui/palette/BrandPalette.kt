package app.ui.palette

/** The brand colour scheme's colours, as packed Compose colours. */
class BrandPalette(
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val secondary: Long,
    @JvmField val onSecondary: Long,
    @JvmField val tertiary: Long,
    @JvmField val background: Long,
    @JvmField val onBackground: Long,
    @JvmField val surface: Long,
    @JvmField val onSurface: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val onSurfaceVariant: Long,
)
