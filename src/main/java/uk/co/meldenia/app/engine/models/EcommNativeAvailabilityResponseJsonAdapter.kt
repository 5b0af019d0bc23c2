/*
 * Converts EcommNativeAvailabilityResponse to and from JSON with Moshi, passing the delivery,
 * collection and locker values through one shared nested adapter. fromJson fills three nullable
 * locals as keys arrive in any order, then builds the object once the JSON object closes. toJson
 * always writes all three keys, including null ones.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EcommNativeAvailabilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EcommNativeAvailabilityResponse>() {
  /**
   * The order here gives the indexes 0, 1 and 2 that the when branches in fromJson match on, so
   * reordering the names would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delivery", "collection", "locker")

  /**
   * A single adapter serves all three keys because they share one type.
   */
  private val nullableEcommNativeAvailabilityPlaceResponseAdapter:
      JsonAdapter<EcommNativeAvailabilityPlaceResponse?> =
      moshi.adapter(EcommNativeAvailabilityPlaceResponse::class.java, emptySet(), "delivery")

  override fun toJson(writer: JsonWriter, value: EcommNativeAvailabilityResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery")
    nullableEcommNativeAvailabilityPlaceResponseAdapter.toJson(writer, value.delivery)
    writer.name("collection")
    nullableEcommNativeAvailabilityPlaceResponseAdapter.toJson(writer, value.collection)
    writer.name("locker")
    nullableEcommNativeAvailabilityPlaceResponseAdapter.toJson(writer, value.locker)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): EcommNativeAvailabilityResponse {
    var delivery: EcommNativeAvailabilityPlaceResponse? = null
    var collection: EcommNativeAvailabilityPlaceResponse? = null
    var locker: EcommNativeAvailabilityPlaceResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index or -1. A key that appears twice keeps its last
      // value, and a missing key leaves its field null.
      when (reader.selectName(options)) {
        0 -> delivery = nullableEcommNativeAvailabilityPlaceResponseAdapter.fromJson(reader)
        1 -> collection = nullableEcommNativeAvailabilityPlaceResponseAdapter.fromJson(reader)
        2 -> locker = nullableEcommNativeAvailabilityPlaceResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping an unknown name and its whole value lets extra fields in the JSON pass
          // without failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EcommNativeAvailabilityResponse(
        delivery = delivery,
        collection = collection,
        locker = locker,
      )
  }

  /**
   * Produces "GeneratedJsonAdapter(EcommNativeAvailabilityResponse)"; 53 is only the starting
   * buffer capacity.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("EcommNativeAvailabilityResponse")
      append(')')
    }
}
