package app.ui.palette

import androidx.compose.ui.graphics.Color

/**
 * The brand look (AppTheme's first style): the amber and grey-blue accents of ColorTokens and the
 * violet of the profile avatars over the profile chooser's near-black background.
 */
object BrandPalettes {
    @JvmField
    val palette = BrandPalette(
        primary = packed(0xFFF3C328),
        onPrimary = packed(0xFF1A1400),
        secondary = packed(0xFF97A6B2),
        onSecondary = packed(0xFF0F1418),
        tertiary = packed(0xFF8A4DFF),
        background = packed(0xFF0E0A12),
        onBackground = packed(0xFFF1EEF4),
        surface = packed(0xFF17121D),
        onSurface = packed(0xFFF1EEF4),
        surfaceVariant = packed(0xFF261E2E),
        onSurfaceVariant = packed(0xFFC8C0D0),
    )

    /** The packed value Compose keeps a colour as (what Color(argb) gives the lowered code). */
    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
