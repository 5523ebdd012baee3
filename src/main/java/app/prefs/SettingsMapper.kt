package app.prefs

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import app.model.LiveStreamEntity
import app.settings.ArtworkData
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
     * ArtworkData.
     */
    constructor(downstream: FlowCollector<Any?>, settingsStore: SettingsStore) : this(downstream, 5)

    override suspend fun emit(value: Any?) {
        // Each kind assumes its own input type, and a mismatched value throws ClassCastException
        // out of emit. Any kind not listed falls to the last branch.
        when (kind) {
            // Only values of this type are passed on.
            0 -> if (value is t2.b_2) {
                downstream.emit(value)
            }

            1 -> {
                val source = value as List<*>
                // Keeps only streams with tvArchive equal to 1 and a non-blank EPG channel id. Any
                // element that is not a LiveStreamEntity throws.
                downstream.emit(source.filter { stream ->
                    stream as LiveStreamEntity
                    stream.tvArchive == 1 && !stream.epgChannelId.isNullOrBlank()
                })
            }

            // Layout size to image request size; unspecified means original size.
            2 -> {
                val size = value as Size
                val requestSize = if (size == Size.Unspecified) {
                    N2.h_2.c
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    N2.h_2(
                        if (size.width.isFinite()) N2.a_2(size.width.roundToInt()) else N2.b_2.b,
                        if (size.height.isFinite()) N2.a_2(size.height.roundToInt()) else N2.b_2.b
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
                // If either maximum is 0, nothing is emitted. An unbounded axis maps to N2.b_2.b
                // instead of its maximum.
                val requestSize = if (!(constraints.maxWidth == 0 || constraints.maxHeight == 0)) {
                    N2.h_2(
                        if (constraints.hasBoundedWidth) N2.a_2(constraints.maxWidth) else N2.b_2.b,
                        if (constraints.hasBoundedHeight) N2.a_2(constraints.maxHeight) else N2.b_2.b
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
                // A U state rethrows its stored throwable, so the read failure reaches whoever
                // collects this flow.
                val data = when (state) {
                    is G1.U -> throw state.b
                    is G1.c_2 -> state.b
                    is G1.S_2, is G1.e0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(data)
            }

            5 -> {
                val preferences = value as Preferences
                // Each missing key falls back to the default shown. Size mode and style names are
                // uppercased before lookup, and an unknown name falls back to AUTO or BRAND
                // instead of throwing.
                downstream.emit(ArtworkData(
                    quality = preferences[SettingsStore.KEY_QUALITY] ?: 6,
                    enabled = preferences[SettingsStore.KEY_ENABLED] ?: true,
                    streamFormat = p2.s_2.y(preferences[SettingsStore.KEY_STREAM_FORMAT] ?: "ts"),
                    showTitle = preferences[SettingsStore.KEY_SHOW_TITLE] ?: false,
                    showRating = preferences[SettingsStore.KEY_SHOW_RATING] ?: false,
                    genre = preferences[SettingsStore.KEY_GENRE] ?: "",
                    filters = preferences[SettingsStore.KEY_FILTERS] ?: emptySet(),
                    animateBackground = preferences[SettingsStore.KEY_ANIMATE] ?: true,
                    startScreen = preferences[SettingsStore.KEY_START_SCREEN] ?: "home",
                    showPoster = preferences[SettingsStore.KEY_SHOW_POSTER] ?: true,
                    darkMode = preferences[SettingsStore.KEY_DARK_MODE] ?: false,
                    accentColor = preferences[SettingsStore.KEY_ACCENT] ?: "",
                    imageBaseUrl = preferences[SettingsStore.KEY_IMAGE_BASE_URL]
                        ?: "https://image.tmdb.org/t/p/w500",
                    fontFamily = preferences[SettingsStore.KEY_FONT] ?: "",
                    sizeMode = (preferences[SettingsStore.KEY_SIZE_MODE] ?: "auto").let { name ->
                        runCatching { ImageSizeMode.valueOf(name.uppercase()) }
                            .getOrDefault(ImageSizeMode.AUTO)
                    },
                    style = (preferences[SettingsStore.KEY_STYLE] ?: "brand").let { name ->
                        runCatching { ImageStyle.valueOf(name.uppercase()) }
                            .getOrDefault(ImageStyle.BRAND)
                    }
                ))
            }

            // Emits null when the key has never been stored.
            6 -> downstream.emit((value as Preferences)[SettingsStore.KEY_API_KEY])

            7 -> downstream.emit((value as ArtworkData).genre)

            8 -> {
                val source = value as List<*>
                downstream.emit(source.filter { stream ->
                    !(stream as LiveStreamEntity).epgChannelId.isNullOrBlank()
                })
            }

            // Extension part of the stream format, falling back to "ts".
            9 -> {
                // "live.m3u8" gives "m3u8", and a value with no dot is kept whole. A blank or
                // trailing-dot value gives "ts".
                val format = (value as ArtworkData).streamFormat.trim().substringAfterLast('.')
                downstream.emit(if (!format.isBlank()) format else "ts")
            }

            10 -> downstream.emit((value as ArtworkData).style)

            11 -> downstream.emit((value as ArtworkData).quality)

            12 -> {
                val format = (value as ArtworkData).streamFormat.trim().substringAfterLast('.')
                downstream.emit(if (!format.isBlank()) format else "ts")
            }

            else -> downstream.emit((value as ArtworkData).sizeMode)
        }
    }
}
