/*
 * Decodes an optional Int leniently from JSON. Numbers and numeric strings parse to an Int, and
 * booleans map to 1 or 0. Null, arrays, objects and any other text give null. A non-JSON decoder
 * uses decodeInt, and encoding writes null or the Int.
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
import kotlinx.serialization.json.intOrNull

internal object FlexibleNullableIntSerializer : KSerializer<Int?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FlexibleNullableInt", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int? {
        val element = (decoder as? JsonDecoder)?.decodeJsonElement()
        val primitive = element as? JsonPrimitive
        // The text true or false, quoted or not, reaches the boolean step only after integer
        // parsing fails, so it gives 1 or 0. For comparison, "7" gives 7 and "yes" gives null.
        return when {
            element == null -> decoder.decodeInt()
            primitive == null -> null
            element is JsonNull -> null
            else -> primitive.content.toIntOrNull()
                ?: primitive.intOrNull
                ?: primitive.booleanOrNull?.let { if (it) 1 else 0 }
        }
    }

    override fun serialize(encoder: Encoder, value: Int?) {
        if (value == null) encoder.encodeNull() else encoder.encodeInt(value)
    }
}
