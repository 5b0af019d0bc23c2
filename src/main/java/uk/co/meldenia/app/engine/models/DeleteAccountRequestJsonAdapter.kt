/*
 * Moshi adapter that writes and reads DeleteAccountRequest as a JSON object with one customerId
 * string. A String adapter from Moshi handles the value, and fromJson throws on both a null
 * customerId and a missing key, while other names are skipped.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class DeleteAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerId")

  /**
   * A null request throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: DeleteAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountRequest)"

  public override fun fromJson(reader: JsonReader): DeleteAccountRequest {
    var customerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for customerId is rejected here; an absent key is caught when the request is
        // built.
        0 -> customerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("customerId",
            "customerId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // customerId is null here only if the key never appeared.
    return DeleteAccountRequest(
        customerId = customerId ?: throw missingProperty("customerId", "customerId", reader),
    )
  }
}
