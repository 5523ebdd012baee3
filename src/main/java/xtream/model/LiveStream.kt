/*
 * Holds one live channel entry, coded by LiveStreamSerializer, so JSON key names and value
 * handling come from that serializer and not from these property names.
 */
package xtream.model

import kotlinx.serialization.Serializable

@Serializable(with = LiveStreamSerializer::class)
data class LiveStream(
    val streamId: Int,
    val name: String,
    val categoryId: String? = null,
    val logoUrl: String? = null,
    val epgChannelId: String? = null,
    val tvArchive: Int? = null,
    val tvArchiveDurationDays: Int? = null,
    val extension: String? = null
)
