/*
 * Adapts one upstream flow by switching on the integer kind fixed at construction: each incoming
 * value is cast to the type that kind expects, and a derived value is emitted to downstream. The
 * kinds filter work constraint states and live stream lists, turn Compose sizes and constraints
 * into Coil request sizes, unwrap a stored state, build AppSettings from Preferences, and read
 * single AppSettings fields. Each branch emits at most one value per input, and some branches emit
 * nothing for certain inputs. A value of the wrong type for the kind makes its cast throw
 * ClassCastException inside emit.
 */
package app.prefs

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.work.impl.constraints.ConstraintsState
import coil.size.Dimension
import coil.size.Size as CoilSize
import androidx.datastore.preferences.core.Preferences
import app.model.LiveStreamEntity
import app.settings.AppSettings
import app.settings.ImageSizeMode
import app.settings.SettingsStore
import app.ui.theme.ImageStyle
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that transforms each emitted value according to [kind]
 * and forwards the result to [downstream].
 */
class SettingsMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    /**
     * This overload always selects kind 5, so each value is read as Preferences and mapped to
     * AppSettings.
     */
    constructor(downstream: FlowCollector<Any?>, settingsStore: SettingsStore) : this(downstream, 5)

    /**
     * Each call runs exactly one branch, chosen by kind, which never changes after construction,
     * so one instance always applies the same mapping to every value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only values of this type are passed on.
            0 -> if (value is ConstraintsState.ConstraintsNotMet) {
                downstream.emit(value)
            }

            1 -> {
                // The whole list is emitted again after filtering, so an empty input still
                // produces an empty list downstream.
                val source = value as List<*>
                downstream.emit(source.filter { stream ->
                    stream as LiveStreamEntity
                    // A stream is kept only if tvArchive is exactly 1 and its EPG channel id has
                    // non-whitespace text, so tvArchive 1 with an id of " " is dropped. Any
                    // element that is not a LiveStreamEntity makes the cast throw.
                    stream.tvArchive == 1 && !stream.epgChannelId.isNullOrBlank()
                })
            }

            // Layout size to image request size; unspecified means original size.
            2 -> {
                val size = value as Size
                val requestSize = if (size == Size.Unspecified) {
                    CoilSize.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    CoilSize(
                        if (size.width.isFinite()) Dimension(size.width.roundToInt()) else Dimension.Undefined,
                        if (size.height.isFinite()) Dimension(size.height.roundToInt()) else Dimension.Undefined
                    )
                } else {
                    null
                }
                if (requestSize != null) {
                    downstream.emit(requestSize)
                }
            }

            // Layout constraints to image request size; zero-sized constraints are skipped.
            3 -> {
                val constraints = value as Constraints
                // If either maximum is 0, nothing is emitted. An unbounded axis maps to Dimension.Undefined
                // instead of its maximum.
                val requestSize = if (!(constraints.maxWidth == 0 || constraints.maxHeight == 0)) {
                    CoilSize(
                        if (constraints.hasBoundedWidth) Dimension(constraints.maxWidth) else Dimension.Undefined,
                        if (constraints.hasBoundedHeight) Dimension(constraints.maxHeight) else Dimension.Undefined
                    )
                } else {
                    null
                }
                if (requestSize != null) {
                    downstream.emit(requestSize)
                }
            }

            // Unwraps the stored state into its data or rethrows the read failure.
            4 -> {
                val state = value as G1.c0_2
                val data = when (state) {
                    is G1.U -> throw state.b
                    is G1.c_2 -> state.b
                    is G1.S_2, is G1.e0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(data)
            }

            5 -> {
                val preferences = value as Preferences
                // A key that is missing from the preferences takes the default after the elvis
                // operator, so empty preferences give 6 refresh hours, format "ts" and route
                // "home".
                downstream.emit(AppSettings(
                    epgRefreshHours = preferences[SettingsStore.KEY_EPG_REFRESH_HOURS] ?: 6,
                    preferHardwareDecoder = preferences[SettingsStore.KEY_PREFER_HARDWARE_DECODER] ?: true,
                    streamFormat = preferences[SettingsStore.KEY_STREAM_FORMAT] ?: "ts",
                    parentalControlsEnabled = preferences[SettingsStore.KEY_PARENTAL_CONTROLS_ENABLED] ?: false,
                    parentalUnlocked = preferences[SettingsStore.KEY_PARENTAL_UNLOCKED] ?: false,
                    externalPlayerPackage = preferences[SettingsStore.KEY_EXTERNAL_PLAYER_PACKAGE] ?: "",
                    hiddenCategoryIds = preferences[SettingsStore.KEY_HIDDEN_CATEGORY_IDS] ?: emptySet(),
                    showContinueWatching = preferences[SettingsStore.KEY_SHOW_CONTINUE_WATCHING] ?: true,
                    lastRoute = preferences[SettingsStore.KEY_LAST_ROUTE] ?: "home",
                    showContentArtwork = preferences[SettingsStore.KEY_SHOW_CONTENT_ARTWORK] ?: true,
                    tmdbEnabled = preferences[SettingsStore.KEY_TMDB_ENABLED] ?: false,
                    tmdbApiKey = preferences[SettingsStore.KEY_TMDB_API_KEY] ?: "",
                    tmdbImageBaseUrl = preferences[SettingsStore.KEY_TMDB_IMAGE_BASE_URL]
                        ?: "https://image.tmdb.org/t/p/w500",
                    imageSizeMode = (preferences[SettingsStore.KEY_IMAGE_SIZE_MODE] ?: "auto").let { name ->
                        runCatching { ImageSizeMode.valueOf(name.uppercase()) }
                            .getOrDefault(ImageSizeMode.AUTO)
                    },
                    imageStyle = (preferences[SettingsStore.KEY_IMAGE_STYLE] ?: "brand").let { name ->
                        runCatching { ImageStyle.valueOf(name.uppercase()) }
                            .getOrDefault(ImageStyle.BRAND)
                    }
                ))
            }

            // Emits null when no PIN is stored, so collectors of this kind must accept null.
            6 -> downstream.emit((value as Preferences)[SettingsStore.KEY_PARENTAL_PIN])

            7 -> downstream.emit((value as AppSettings).externalPlayerPackage)

            8 -> {
                val source = value as List<*>
                // Unlike kind 1, tvArchive is ignored here, and only a non-blank EPG channel id is
                // required.
                downstream.emit(source.filter { stream ->
                    !(stream as LiveStreamEntity).epgChannelId.isNullOrBlank()
                })
            }

            // Extension part of the stream format, falling back to "ts".
            9 -> {
                // Trimming comes before the split, so " video.m3u8 " yields "m3u8". A value with
                // no dot is kept whole, so "ts" stays "ts". "file." leaves an empty remainder,
                // which falls back to "ts".
                val format = (value as AppSettings).streamFormat.trim().substringAfterLast('.')
                downstream.emit(if (!format.isBlank()) format else "ts")
            }

            10 -> downstream.emit((value as AppSettings).imageStyle)

            11 -> downstream.emit((value as AppSettings).epgRefreshHours)

            12 -> {
                // Same derivation as kind 9, so both kinds emit identical results for the same
                // settings.
                val format = (value as AppSettings).streamFormat.trim().substringAfterLast('.')
                downstream.emit(if (!format.isBlank()) format else "ts")
            }

            else -> downstream.emit((value as AppSettings).imageSizeMode)
        }
    }
}
