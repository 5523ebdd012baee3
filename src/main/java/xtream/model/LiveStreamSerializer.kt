/*
 * Implements the LiveStream serializer directly on kotlinx internal APIs, which is why the file
 * suppresses INVISIBLE_REFERENCE. It declares eight JSON keys in a fixed order and sends each
 * through one of the lenient Flexible serializers, so loosely typed feed values still decode.
 * Decoding records which keys appeared in a bit mask and requires stream_id and name. Encoding
 * always writes those two and writes the others when they are non-null or when the format asks for
 * defaults. Element indexes 0 to 7 must mean the same key in the descriptor, childSerializers,
 * deserialize and serialize.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package xtream.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer is an internal API, so it needs the opt-in. It lets the descriptor built
 * below get each element's descriptor from childSerializers.
 */
@OptIn(InternalSerializationApi::class)
internal object LiveStreamSerializer : GeneratedSerializer<LiveStream> {
    /**
     * This is assigned in init because the descriptor is constructed with a reference to this
     * object.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count 8 must equal the number of addElement calls. Each call's second
        // argument marks the key optional, so only stream_id and name are required.
        val descriptor = PluginGeneratedSerialDescriptor("com.xtreamiptv.core.model.LiveStream", this, 8)
        descriptor.addElement("stream_id", false)
        descriptor.addElement("name", false)
        descriptor.addElement("category_id", true)
        descriptor.addElement("stream_icon", true)
        descriptor.addElement("epg_channel_id", true)
        descriptor.addElement("tv_archive", true)
        descriptor.addElement("tv_archive_duration", true)
        descriptor.addElement("container_extension", true)
        this.descriptor = descriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // The casts to non-null types let .nullable wrap these serializers, since it takes a
        // non-null type parameter.
        val stringSerializer = FlexibleNullableStringSerializer as KSerializer<String>
        val intSerializer = FlexibleNullableIntSerializer as KSerializer<Int>
        // The array order is the element index order: stream_id, name, category_id, stream_icon,
        // epg_channel_id, tv_archive, tv_archive_duration, container_extension.
        return arrayOf(FlexibleIntSerializer, FlexibleStringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, intSerializer.nullable, intSerializer.nullable, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): LiveStream {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seenMask: Int
        // These are the values used when a key is absent: streamId is 0 and all the others are
        // null. Name may stay null only until the required-field check below throws.
        var streamId = 0
        var name: String? = null
        var categoryId: String? = null
        var logoUrl: String? = null
        var epgChannelId: String? = null
        var tvArchive: Int? = null
        var tvArchiveDurationDays: Int? = null
        var extension: String? = null
        // Sequential mode is used only by formats that deliver every element in order, so all
        // eight are read by index and the mask becomes 255 (bits 0 to 7). The default is false,
        // and Json takes the loop below instead.
        if (compositeDecoder.decodeSequentially()) {
            streamId = compositeDecoder.decodeSerializableElement(descriptor, 0, FlexibleIntSerializer, 0)
            name = compositeDecoder.decodeSerializableElement(descriptor, 1, FlexibleStringSerializer, null)
            categoryId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, FlexibleNullableStringSerializer, null)
            logoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, FlexibleNullableStringSerializer, null)
            epgChannelId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, FlexibleNullableStringSerializer, null)
            tvArchive = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, FlexibleNullableIntSerializer, null)
            tvArchiveDurationDays = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, FlexibleNullableIntSerializer, null)
            extension = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, FlexibleNullableStringSerializer, null)
            seenMask = 255
        } else {
            var reading = true
            seenMask = 0
            while (reading) {
                // Each call returns the index of the next key, or -1 when the object ends, which
                // stops the loop.
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (elementIndex) {
                    -1 -> reading = false
                    0 -> {
                        // The current value is passed as the previous value, and the result is
                        // assigned back. A repeated key is therefore decoded again and overwrites
                        // the earlier value.
                        streamId = compositeDecoder.decodeSerializableElement(descriptor, 0, FlexibleIntSerializer, streamId)
                        // Index i sets bit 1 shl i. For example, stream_id sets 1, name sets 2 and
                        // container_extension sets 128.
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        name = compositeDecoder.decodeSerializableElement(descriptor, 1, FlexibleStringSerializer, name)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        categoryId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, FlexibleNullableStringSerializer, categoryId)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        logoUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, FlexibleNullableStringSerializer, logoUrl)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        epgChannelId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, FlexibleNullableStringSerializer, epgChannelId)
                        seenMask = seenMask or 16
                    }
                    5 -> {
                        tvArchive = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, FlexibleNullableIntSerializer, tvArchive)
                        seenMask = seenMask or 32
                    }
                    6 -> {
                        tvArchiveDurationDays = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, FlexibleNullableIntSerializer, tvArchiveDurationDays)
                        seenMask = seenMask or 64
                    }
                    7 -> {
                        extension = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, FlexibleNullableStringSerializer, extension)
                        seenMask = seenMask or 128
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure is called only after the last element, so the decoder can finish the object
        // before validation runs.
        compositeDecoder.endStructure(descriptor)
        // The value 3 covers the bits of stream_id and name. A mask of 5, meaning stream_id and
        // category_id were present, gives 5 and 3 = 1, so the check throws. Passing this check
        // means name was assigned before the !! below.
        if (seenMask and 3 != 3) throwMissingFieldException(seenMask, 3, descriptor)
        // The values are passed positionally, so their order must match the LiveStream constructor
        // parameters.
        return LiveStream(streamId, name!!, categoryId, logoUrl, epgChannelId, tvArchive, tvArchiveDurationDays, extension)
    }

    override fun serialize(encoder: Encoder, value: LiveStream) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // stream_id and name are written without any condition because they are required on
        // decode.
        compositeEncoder.encodeSerializableElement(descriptor, 0, FlexibleIntSerializer, value.streamId)
        compositeEncoder.encodeSerializableElement(descriptor, 1, FlexibleStringSerializer, value.name)
        // An optional field is written when it is non-null or when the encoder asks for defaults,
        // as Json does with encodeDefaults. Otherwise a null field is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.categoryId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, FlexibleNullableStringSerializer, value.categoryId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.logoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, FlexibleNullableStringSerializer, value.logoUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.epgChannelId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, FlexibleNullableStringSerializer, value.epgChannelId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.tvArchive != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, FlexibleNullableIntSerializer, value.tvArchive)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.tvArchiveDurationDays != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, FlexibleNullableIntSerializer, value.tvArchiveDurationDays)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.extension != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, FlexibleNullableStringSerializer, value.extension)
        }
        // endStructure closes the object after all written fields.
        compositeEncoder.endStructure(descriptor)
    }
}
