/*
 * Describes ReadOnlyJsonObject as a map of String keys to elements, delegating every descriptor
 * member to the map descriptor except its serial name.
 */
package app.json2

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** Internal custom serializer descriptor for [ReadOnlyJsonObject]. */
internal object JsonObjectDescriptor : SerialDescriptor by MapSerializer(String.serializer(), JsonElementSerializer).descriptor {
  override val serialName: String = "kotlinx.serialization.json.JsonObject"
}
