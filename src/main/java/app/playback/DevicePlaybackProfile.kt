/*
 * Holds one snapshot of device identity, memory limits and decoder capabilities, and is
 * serializable so it can be stored as JSON and read back.
 */
package app.playback

import kotlinx.serialization.Serializable

@Serializable
data class DevicePlaybackProfile(
    val generatedAtEpochMillis: Long,
    val manufacturer: String,
    val model: String,
    val sdkInt: Int,
    val lowRamDevice: Boolean,
    val maxMemoryMb: Long,
    val decoderCount: Int,
    val hardwareDecoderCount: Int,
    val softwareDecoderCount: Int,
    val supportsHevc: Boolean,
    val supportsAv1: Boolean,
    val supportsVp9: Boolean,
) {
    companion object
}
