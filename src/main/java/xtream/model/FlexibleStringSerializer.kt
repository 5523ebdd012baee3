/*
 * Decodes a non-null String from JSON. Any primitive yields its text, so 12 gives "12" and true
 * gives "true", while null, arrays and objects give an empty string. A non-JSON decoder uses
 * decodeString, and encoding writes the string unchanged.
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

internal object FlexibleStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FlexibleString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        val element = (decoder as? JsonDecoder)?.decodeJsonElement()
        val primitive = element as? JsonPrimitive
        return when {
            element == null -> decoder.decodeString()
            primitive == null -> ""
            // JsonNull has to be checked before the content branch, which would otherwise return
            // its text "null".
            element is JsonNull -> ""
            else -> primitive.content
        }
    }

    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}
