/*
 * Builds a device playback profile once and then reuses it. resolveProfile checks the in-memory
 * copy first, then the JSON saved in private shared preferences. It probes codecs, build and
 * memory only when both are missing or the saved text fails to decode. A probed profile is saved
 * and cached before it is returned.
 */
package app.playback

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import kotlinx.serialization.json.Json
import java.util.Locale

class DeviceProfileStore(
    private val context: Context,
) {
    private val prefs = context.getSharedPreferences("device_profile", Context.MODE_PRIVATE)
    private val json =
        Json {
            // Lets stored JSON with fields this class lacks still decode, instead of falling
            // through to a new probe.
            ignoreUnknownKeys = true
            explicitNulls = false
        }

    @Volatile
    private var cachedProfile: DevicePlaybackProfile? = null

    fun resolveProfile(): DevicePlaybackProfile {
        cachedProfile?.let { return it }

        // runCatching swallows a decode failure, so unreadable stored text leads to a fresh probe
        // that overwrites it.
        prefs.getString(KEY_PROFILE, null)?.let { encoded ->
            runCatching {
                json.decodeFromString(DevicePlaybackProfile.serializer(), encoded)
            }.getOrNull()?.let { stored ->
                cachedProfile = stored
                return stored
            }
        }

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // If listing codecs throws, the empty fallback makes every decoder count zero and every
        // support flag false. Encoders are dropped, so only decoders are counted.
        val decoders = runCatching {
            MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        }.getOrDefault(emptyArray())
            .filterNot { it.isEncoder }
        // Type strings are lowercased so mixed-case names still match the lowercase substrings
        // checked below.
        val mimeTypes = decoders.flatMap { codec ->
            codec.supportedTypes.toList()
        }.map { it.lowercase(Locale.ROOT) }.toSet()

        val profile = DevicePlaybackProfile(
            generatedAtEpochMillis = System.currentTimeMillis(),
            manufacturer = Build.MANUFACTURER.orEmpty(),
            model = Build.MODEL.orEmpty(),
            sdkInt = Build.VERSION.SDK_INT,
            lowRamDevice = activityManager?.isLowRamDevice ?: false,
            maxMemoryMb = (Runtime.getRuntime().maxMemory() / (1024L * 1024L)),
            decoderCount = decoders.size,
            hardwareDecoderCount = decoders.count { codec -> codec.isHardwareAccelerated },
            softwareDecoderCount = decoders.count { codec -> codec.isSoftwareOnly },
            supportsHevc = mimeTypes.any { it.contains("hevc") || it.contains("h265") },
            supportsAv1 = mimeTypes.any { it.contains("av01") || it.contains("av1") },
            supportsVp9 = mimeTypes.any { it.contains("vp9") || it.contains("x-vnd.on2.vp9") },
        )
        // apply writes in the background; the cache set next serves callers before the write
        // completes.
        prefs.edit().putString(KEY_PROFILE, json.encodeToString(DevicePlaybackProfile.serializer(), profile)).apply()
        cachedProfile = profile
        return profile
    }

    private companion object {
        const val KEY_PROFILE = "playback_profile_v1"
    }
}
