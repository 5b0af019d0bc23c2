/*
 * Converts EcomAvailabilityResponse to and from a JSON object holding one boolean, "eligible".
 * Parsing goes name by name, decodes "eligible" with Moshi's Boolean adapter and discards other
 * keys with their values. It fails unless the flag was seen with a non-null value. Serialising
 * writes just that flag.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "CascadeIf", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class EcomAvailabilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EcomAvailabilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eligible")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "eligible")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EcomAvailabilityResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EcomAvailabilityResponse {
    // A nullable holder, so that a missing key can be told apart from a false value before the
    // object is built.
    var eligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            eligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligible",
                "eligible", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"eligible": false} this returns eligible = false, but for {} it throws missingProperty
    // instead of assuming false.
    return EcomAvailabilityResponse(
      eligible = eligible ?: throw Util.missingProperty("eligible", "eligible", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EcomAvailabilityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("eligible")
    booleanAdapter.toJson(writer, value_.eligible)
    writer.endObject()
  }
}
