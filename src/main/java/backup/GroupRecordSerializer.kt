/*
 * Converts GroupRecord to and from any kotlinx.serialization format by hand, addressing each field
 * by its index from 0 to 4 in the descriptor. The descriptor, childSerializers, deserialize and
 * serialize must all list id, profile_id, name, position and member_stream_ids in that same order.
 * Decoding uses a sequential path when the format allows it and an indexed loop otherwise, then
 * builds the record once at the end. Only member_stream_ids is optional.
 */
package backup

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GroupRecordSerializer : GeneratedSerializer<GroupRecord> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.xtreamiptv.backup.GroupRecord", this, 5).apply {
            // The boolean marks the element as optional, and only member_stream_ids may be absent
            // from input.
            addElement("id", false)
            addElement("profile_id", false)
            addElement("name", false)
            addElement("position", false)
            addElement("member_stream_ids", true)
        }

    /**
     * Entry i must be the serializer for descriptor element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        Int.serializer(),
        ListSerializer(Int.serializer()),
    )

    override fun deserialize(decoder: Decoder): GroupRecord = decoder.decodeStructure(descriptor) {
        // If id, profile_id or position is absent, it keeps its zero value, because neither path
        // checks which indices were seen.
        var id = 0L; var profileId = 0L; var name: String? = null; var position = 0
        var members: List<Int>? = null
        if (decodeSequentially()) {
            // Elements arrive in declaration order without indices.
            id = decodeLongElement(descriptor, 0)
            profileId = decodeLongElement(descriptor, 1)
            name = decodeStringElement(descriptor, 2)
            position = decodeIntElement(descriptor, 3)
            members = decodeSerializableElement(descriptor, 4, ListSerializer(Int.serializer()))
        } else {
            while (true) {
                // Fields may arrive in any order, and a repeated index overwrites the earlier
                // value.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> id = decodeLongElement(descriptor, 0)
                    1 -> profileId = decodeLongElement(descriptor, 1)
                    2 -> name = decodeStringElement(descriptor, 2)
                    3 -> position = decodeIntElement(descriptor, 3)
                    // The list read so far is passed as the previous value, so the list serializer
                    // can merge into it.
                    4 -> members = decodeSerializableElement(descriptor, 4, ListSerializer(Int.serializer()), members)
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // A missing name fails here with NullPointerException, and a missing member list becomes
        // an empty list.
        GroupRecord(id, profileId, name!!, position, members ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: GroupRecord) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.id)
        encodeLongElement(descriptor, 1, value.profileId)
        encodeStringElement(descriptor, 2, value.name)
        encodeIntElement(descriptor, 3, value.position)
        // An empty member list is left out unless the format asks for defaults, so with Json's
        // defaults a group with no members has no member_stream_ids key.
        if (shouldEncodeElementDefault(descriptor, 4) || value.memberStreamIds.isNotEmpty()) {
            encodeSerializableElement(descriptor, 4, ListSerializer(Int.serializer()), value.memberStreamIds)
        }
    }
}
