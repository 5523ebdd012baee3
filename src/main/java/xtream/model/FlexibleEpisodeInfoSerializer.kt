/*
 * Decodes episode info leniently. A JSON object goes through the EpisodeInfo serializer, and any
 * other JSON shape gives null instead of an error. Encoding writes either null or the normal
 * EpisodeInfo form.
 */
package xtream.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

internal object FlexibleEpisodeInfoSerializer : KSerializer<EpisodeInfo?> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("FlexibleEpisodeInfo")

    override fun deserialize(decoder: Decoder): EpisodeInfo? {
        // A non-JSON decoder gives null, because the shape check needs the raw JSON tree.
        val jsonDecoder = decoder as? JsonDecoder ?: return null
        val element = jsonDecoder.decodeJsonElement()
        if (element !is JsonObject) return null
        return jsonDecoder.json.decodeFromJsonElement(EpisodeInfo.serializer(), element)
    }

    override fun serialize(encoder: Encoder, value: EpisodeInfo?) {
        if (value == null) encoder.encodeNull() else encoder.encodeSerializableValue(EpisodeInfo.serializer(), value)
    }
}
