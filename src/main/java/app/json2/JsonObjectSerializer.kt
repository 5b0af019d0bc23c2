/*
 * Serializes ReadOnlyJsonObject by delegating to a String-to-element map serializer in both
 * directions, after a verify step on the decoder or encoder.
 */
package app.json2

import app.jsonverify.verifyDecoder
import app.jsonverify.verifyEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Internal custom serializer for [ReadOnlyJsonObject]. */
internal object JsonObjectSerializer : KSerializer<ReadOnlyJsonObject> {
  override val descriptor: SerialDescriptor = JsonObjectDescriptor

  override fun deserialize(decoder: Decoder): ReadOnlyJsonObject {
    verifyDecoder(decoder)
    // Decoding yields a plain map, which is then wrapped; encoding needs no conversion because the
    // object itself implements Map.
    return ReadOnlyJsonObject(MapSerializer(String.serializer(), JsonElementSerializer).deserialize(decoder))
  }

  override fun serialize(encoder: Encoder, value: ReadOnlyJsonObject) {
    verifyEncoder(encoder)
    MapSerializer(String.serializer(), JsonElementSerializer).serialize(encoder, value)
  }
}
