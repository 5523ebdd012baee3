/*
 * Decodes an Int leniently from JSON. Numbers and numeric strings are parsed, and anything
 * unparsable or non-primitive becomes 0 instead of failing. A non-JSON decoder falls back to a
 * plain decodeInt, and encoding writes a plain Int.
 */
package xtream.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

internal object FlexibleIntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FlexibleInt", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int {
        val element = (decoder as? JsonDecoder)?.decodeJsonElement()
        val primitive = element as? JsonPrimitive
        // Arrays and objects give 0. For primitives the content text is parsed first, so "42" and
        // 42 both give 42, while "4.5", "abc" and null give 0.
        return when {
            element == null -> decoder.decodeInt()
            primitive == null -> 0
            else -> primitive.content.toIntOrNull() ?: primitive.intOrNull ?: 0
        }
    }

    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}
