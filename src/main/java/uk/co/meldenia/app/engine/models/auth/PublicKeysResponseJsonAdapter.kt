/*
 * Reads and writes PublicKeysResponse as a JSON object with a single keys array, handing the array
 * to the adapter that Moshi resolves for List<PublicKeyResponse> at construction. Only the keys
 * member is kept; every other member is skipped.
 */
package uk.co.meldenia.app.engine.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PublicKeysResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKeysResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keys")

  private val listOfPublicKeyResponseAdapter: JsonAdapter<List<PublicKeyResponse>> =
      moshi.adapter(
        Types.newParameterizedType(List::class.java,
      PublicKeyResponse::class.java),
        emptySet(), "keys")

  override fun toJson(writer: JsonWriter, value_: PublicKeysResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keys")
    listOfPublicKeyResponseAdapter.toJson(writer, value_.keys)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(PublicKeysResponse)") }

  override fun fromJson(reader: JsonReader): PublicKeysResponse {
    var keys: List<PublicKeyResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null keys value throws, but an empty array is accepted and yields an empty list.
        0 -> keys = listOfPublicKeyResponseAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("keys", "keys", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown value whole keeps the reader at the next member, so extra fields
          // never affect the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If keys never appeared, construction fails with a missing-property error instead of
    // defaulting to an empty list.
    return PublicKeysResponse(
        keys = keys ?: throw Util.missingProperty("keys", "keys", reader)
    )
  }
}
