/*
 * Decodes an optional String from JSON and keeps only meaningful text. Null, arrays, objects,
 * booleans, blank strings and the text "null" in any case all become null, while numbers keep
 * their text. A non-JSON decoder uses decodeString, and encoding writes null or the string.
 */
package xtream.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

internal object FlexibleNullableStringSerializer : KSerializer<String?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FlexibleNullableString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String? {
        val element = (decoder as? JsonDecoder)?.decodeJsonElement()
        val primitive = element as? JsonPrimitive
        return when {
            element == null -> decoder.decodeString()
            primitive == null -> null
            element is JsonNull -> null
            // Booleans are discarded, including the quoted strings "true" and "false". A field
            // holding "false" therefore decodes as null rather than as that text.
            primitive.booleanOrNull != null -> null
            else -> primitive.content.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
        }
    }

    override fun serialize(encoder: Encoder, value: String?) {
        if (value == null) encoder.encodeNull() else encoder.encodeString(value)
    }
}
