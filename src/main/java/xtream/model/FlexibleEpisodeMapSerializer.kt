/*
 * Decodes a map of season keys to episode lists from several JSON shapes. It accepts an object of
 * arrays, an object whose values are single episodes, or a flat array that is grouped by season.
 * Encoding always writes the plain object-of-arrays form, so a decoded value re-encodes in that
 * shape whatever its input shape was.
 */
package xtream.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

internal object FlexibleEpisodeMapSerializer : KSerializer<Map<String, List<SeriesEpisode>>> {
    private val mapSerializer = MapSerializer(String.serializer(), ListSerializer(SeriesEpisode.serializer()))
    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    override fun deserialize(decoder: Decoder): Map<String, List<SeriesEpisode>> {
        // A non-JSON decoder gives an empty map, because the raw shape can't be inspected.
        val jsonDecoder = decoder as? JsonDecoder ?: return emptyMap()
        return when (val element = jsonDecoder.decodeJsonElement()) {
            is JsonObject -> {
                val json = jsonDecoder.json
                // An array value decodes whole and a lone object becomes a one-item list. Null,
                // strings and numbers become empty lists, and the filter below drops those keys
                // along with empty arrays.
                element.mapValues { (_, value) ->
                    when (value) {
                        is JsonArray -> json.decodeFromJsonElement(ListSerializer(SeriesEpisode.serializer()), value)
                        is JsonObject -> listOf(json.decodeFromJsonElement(SeriesEpisode.serializer(), value))
                        else -> emptyList()
                    }
                }.filterValues { it.isNotEmpty() }
            }
            is JsonArray -> {
                // A flat array is grouped by season number as text, and episodes with no season go
                // under "0". For example, seasons 1, 1, null give keys "1" and "0".
                jsonDecoder.json
                    .decodeFromJsonElement(ListSerializer(SeriesEpisode.serializer()), element)
                    .groupBy { (it.seasonNumber ?: 0).toString() }
            }
            else -> emptyMap()
        }
    }

    override fun serialize(encoder: Encoder, value: Map<String, List<SeriesEpisode>>) {
        encoder.encodeSerializableValue(mapSerializer, value)
    }
}
