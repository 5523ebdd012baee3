package app.settings

import app.ui.theme.ImageStyle

/**
 * The stored settings as SettingsMapper reads them from the settings DataStore; each missing key
 * gives the default shown. Fields are plain JVM fields because the lowered Java code reads them
 * directly.
 */
data class AppSettings(
    // Hours between EPG refreshes, stepped by 3 in the EPG section.
    @JvmField val epgRefreshHours: Int = 6,
    @JvmField val preferHardwareDecoder: Boolean = true,
    // "ts", "m3u8" or "mp4".
    @JvmField val streamFormat: String = "ts",
    @JvmField val parentalControlsEnabled: Boolean = false,
    // True after the parental PIN was entered; cleared when the controls are locked again.
    @JvmField val parentalUnlocked: Boolean = false,
    // Empty means the built-in player.
    @JvmField val externalPlayerPackage: String = "",
    @JvmField val hiddenCategoryIds: Set<String> = emptySet(),
    @JvmField val showContinueWatching: Boolean = true,
    @JvmField val lastRoute: String = "home",
    @JvmField val showContentArtwork: Boolean = true,
    @JvmField val tmdbEnabled: Boolean = false,
    @JvmField val tmdbApiKey: String = "",
    @JvmField val tmdbImageBaseUrl: String = "https://image.tmdb.org/t/p/w500",
    @JvmField val imageSizeMode: ImageSizeMode = ImageSizeMode.AUTO,
    @JvmField val imageStyle: ImageStyle = ImageStyle.BRAND,
)
