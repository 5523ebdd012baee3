/*
 * Serializer that turns SyncStateResponse into ten optional elements and reads them back in any
 * kotlinx format. The descriptor built in init fixes each element's name and index, and
 * childSerializers, deserialize and serialize all depend on that same 0–9 order. Decoding fills
 * one local per element, then builds the response, using the empty default for any collection or
 * object it never read. Encoding writes an element only when it differs from that default or when
 * the format asks for defaults, so a response with only default values can encode as an empty
 * object.
 */
package app.sync

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The opt-in is needed because GeneratedSerializer is marked as internal serialization API;
 * implementing it adds childSerializers on top of KSerializer.
 */
@OptIn(InternalSerializationApi::class)
object SyncStateResponseSerializer : GeneratedSerializer<SyncStateResponse> {
  /**
   * Assigned once in init. Both deserialize and serialize pass this descriptor to every element
   * call, so the indices they use must match the element order declared below.
   */
  override val descriptor: SerialDescriptor

  init {
    // Every element is optional, so a missing key does not fail decoding, and the nullable
    // descriptors for settings and deviceId accept an explicit null.
    val serialDesc = buildClassSerialDescriptor("com.xtreamiptv.core.network.SyncStateResponse") {
      element("favorites", Favorites.serializer().descriptor, isOptional = true)
      element("watchlist", ListSerializer(SyncWatchlistItem.serializer()).descriptor, isOptional = true)
      element("reminders", ListSerializer(SyncReminderItem.serializer()).descriptor, isOptional = true)
      element("recents", SyncRecents.serializer().descriptor, isOptional = true)
      element("profiles", ListSerializer(SyncProfile.serializer()).descriptor, isOptional = true)
      element("groups", ListSerializer(SyncGroup.serializer()).descriptor, isOptional = true)
      element("settings", kotlinx.serialization.json.JsonElement.serializer().nullable.descriptor,
          isOptional = true)
      element("serverVersion", Long.serializer().descriptor, isOptional = true)
      element("updatedAt", Long.serializer().descriptor, isOptional = true)
      element("deviceId", String.serializer().nullable.descriptor, isOptional = true)
    }
    descriptor = serialDesc
  }

  /**
   * Returns the element serializers in descriptor index order, 0 through 9; reordering this array
   * would misalign them with the indices used everywhere else.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Favorites.serializer(),
      ListSerializer(SyncWatchlistItem.serializer()),
      ListSerializer(SyncReminderItem.serializer()), SyncRecents.serializer(),
      ListSerializer(SyncProfile.serializer()), ListSerializer(SyncGroup.serializer()),
      kotlinx.serialization.json.JsonElement.serializer().nullable, Long.serializer(), Long.serializer(),
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): SyncStateResponse {
    val descriptor = this.descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // The collection and object locals start as null so the constructor call can tell an absent
    // element from a present one and fall back to a default, while the two Longs start at 0L,
    // which is already their default.
    var local0: Favorites? = null
    var local1: List<SyncWatchlistItem>? = null
    var local2: List<SyncReminderItem>? = null
    var local3: SyncRecents? = null
    var local4: List<SyncProfile>? = null
    var local5: List<SyncGroup>? = null
    var local6: kotlinx.serialization.json.JsonElement? = null
    var local7 = 0L
    var local8 = 0L
    var local9: String? = null
    // Bit i is set once element i has been read. Absent elements take the class defaults when the
    // object is built.
    var decodingMask = 0
    // A format returns true here only when it guarantees all ten elements in declaration order.
    // Otherwise the index loop below reads keys in whatever order they arrive.
    if (compositeDecoder.decodeSequentially()) {
      // All elements are present and come in declaration order.
      local0 = compositeDecoder.decodeSerializableElement(descriptor, 0, Favorites.serializer(), null)
      local1 = compositeDecoder.decodeSerializableElement(descriptor, 1,
          ListSerializer(SyncWatchlistItem.serializer()), null)
      local2 = compositeDecoder.decodeSerializableElement(descriptor, 2,
          ListSerializer(SyncReminderItem.serializer()), null)
      local3 = compositeDecoder.decodeSerializableElement(descriptor, 3, SyncRecents.serializer(), null)
      local4 = compositeDecoder.decodeSerializableElement(descriptor, 4,
          ListSerializer(SyncProfile.serializer()), null)
      local5 = compositeDecoder.decodeSerializableElement(descriptor, 5,
          ListSerializer(SyncGroup.serializer()), null)
      local6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
          kotlinx.serialization.json.JsonElement.serializer(), null)
      local7 = compositeDecoder.decodeLongElement(descriptor, 7)
      local8 = compositeDecoder.decodeLongElement(descriptor, 8)
      local9 = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
      // 1023 is 0b1111111111, which marks all ten elements as read.
      decodingMask = 1023
    } else {
      var finished = false
      while (!finished) {
        // decodeElementIndex yields the index of the next element present, or DECODE_DONE at the
        // end of the structure. Absent keys are never returned, so their locals keep their initial
        // values, and any other index throws SerializationException.
        when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> finished = true

          0 -> {
            // The value already held in local0 is passed as the previous value, so if the same key
            // appears twice the decoder receives what was read first.
            local0 = compositeDecoder.decodeSerializableElement(descriptor,
                0, Favorites.serializer(), local0)
            decodingMask = decodingMask or 0b1
          }

          1 -> {
            local1 = compositeDecoder.decodeSerializableElement(descriptor, 1,
                ListSerializer(SyncWatchlistItem.serializer()), local1)
            decodingMask = decodingMask or 0b10
          }

          2 -> {
            local2 = compositeDecoder.decodeSerializableElement(descriptor, 2,
                ListSerializer(SyncReminderItem.serializer()), local2)
            decodingMask = decodingMask or 0b100
          }

          3 -> {
            local3 = compositeDecoder.decodeSerializableElement(descriptor, 3,
                SyncRecents.serializer(), local3)
            decodingMask = decodingMask or 0b1000
          }

          4 -> {
            local4 = compositeDecoder.decodeSerializableElement(descriptor,
                4, ListSerializer(SyncProfile.serializer()), local4)
            decodingMask = decodingMask or 0b10000
          }

          5 -> {
            local5 = compositeDecoder.decodeSerializableElement(descriptor,
                5, ListSerializer(SyncGroup.serializer()), local5)
            decodingMask = decodingMask or 0b100000
          }

          6 -> {
            local6 = compositeDecoder.decodeNullableSerializableElement(descriptor,
                6, kotlinx.serialization.json.JsonElement.serializer(), local6)
            // 64 is 0b1000000, bit 6, written in decimal unlike its neighbours.
            decodingMask = decodingMask or 64
          }

          7 -> {
            local7 = compositeDecoder.decodeLongElement(descriptor, 7)
            decodingMask = decodingMask or 0b10000000
          }

          8 -> {
            local8 = compositeDecoder.decodeLongElement(descriptor, 8)
            decodingMask = decodingMask or 0b100000000
          }

          9 -> {
            local9 = compositeDecoder.decodeNullableSerializableElement(descriptor,
                9, String.serializer(), local9)
            decodingMask = decodingMask or 0b1000000000
          }

          else -> throw SerializationException("Unknown field index $elementIndex")
        }
      }
    }
    // Both paths reach this call after their last element, so the decoder can close the structure
    // before the result is built.
    compositeDecoder.endStructure(descriptor)
    // Missing elements resolve to the same defaults that serialize compares against. For example,
    // an input holding only serverVersion = 5 yields empty lists, Favorites(), SyncRecents(), null
    // settings and deviceId, and updatedAt = 0.
    return SyncStateResponse(
        favorites = local0 ?: Favorites(),
        watchlist = local1 ?: emptyList(),
        reminders = local2 ?: emptyList(),
        recents = local3 ?: SyncRecents(),
        profiles = local4 ?: emptyList(),
        groups = local5 ?: emptyList(),
        settings = local6,
        serverVersion = local7,
        updatedAt = local8,
        deviceId = local9,
    )
  }

  override fun serialize(encoder: Encoder, value: SyncStateResponse) {
    val descriptor = this.descriptor
    // Each element below is written only if shouldEncodeElementDefault is true for its index or
    // the value differs from its default. With Json this follows encodeDefaults, so under the
    // default configuration a response with serverVersion = 0 and an empty watchlist omits both
    // keys.
    val compositeEncoder = encoder.beginStructure(descriptor)
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.favorites !=
        Favorites()) {
      compositeEncoder.encodeSerializableElement(descriptor, 0, Favorites.serializer(), value.favorites)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.watchlist !=
        emptyList<SyncWatchlistItem>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 1,
          ListSerializer(SyncWatchlistItem.serializer()), value.watchlist)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.reminders !=
        emptyList<SyncReminderItem>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 2,
          ListSerializer(SyncReminderItem.serializer()), value.reminders)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.recents !=
        SyncRecents()) {
      compositeEncoder.encodeSerializableElement(descriptor, 3, SyncRecents.serializer(), value.recents)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.profiles !=
        emptyList<SyncProfile>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 4,
          ListSerializer(SyncProfile.serializer()), value.profiles)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.groups !=
        emptyList<SyncGroup>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 5,
          ListSerializer(SyncGroup.serializer()), value.groups)
    }
    // For nullable elements the default is null, so a null settings is skipped unless defaults are
    // encoded, in which case it is written as an explicit null.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.settings != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6,
          kotlinx.serialization.json.JsonElement.serializer(), value.settings)
    }
    // For the Longs the default is 0L. A response with updatedAt = 0 and serverVersion = 3 writes
    // only serverVersion unless defaults are requested.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.serverVersion != 0L)
        {
      compositeEncoder.encodeLongElement(descriptor, 7, value.serverVersion)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.updatedAt != 0L) {
      compositeEncoder.encodeLongElement(descriptor, 8, value.updatedAt)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.deviceId != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(),
          value.deviceId)
    }
    // Closes the structure opened at the top; every element write must happen between
    // beginStructure and this call.
    compositeEncoder.endStructure(descriptor)
  }
}
