/*
 * Converts PublicKeyResponse to and from a JSON object for Moshi, reading and writing six string
 * properties under their wire names. Both directions share one String adapter taken from the Moshi
 * instance at construction. While scanning the object, fromJson stores each property in a nullable
 * local. It builds the data class only after the closing brace is consumed, so the whole object is
 * read before any missing field is reported.
 */
package uk.co.meldenia.app.engine.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PublicKeyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKeyResponse>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 is kty and 5 is n, matching the
   * when branches in fromJson, so reordering only one side would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kty", "e", "use", "kid", "alg", "n")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "kty")

  override fun toJson(writer: JsonWriter, value_: PublicKeyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kty")
    stringAdapter.toJson(writer, value_.kty)
    writer.name("e")
    stringAdapter.toJson(writer, value_.exponent)
    writer.name("use")
    stringAdapter.toJson(writer, value_.use)
    writer.name("kid")
    stringAdapter.toJson(writer, value_.keyId)
    writer.name("alg")
    stringAdapter.toJson(writer, value_.alg)
    writer.name("n")
    stringAdapter.toJson(writer, value_.modulus)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(PublicKeyResponse)") }

  override fun fromJson(reader: JsonReader): PublicKeyResponse {
    var kty: String? = null
    var exponent: String? = null
    var use: String? = null
    var keyId: String? = null
    var alg: String? = null
    var modulus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known name throws at once rather than leaving the local null, while a
      // repeated name simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> kty = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("kty", "kty", reader)
        1 -> exponent = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("exponent", "e", reader)
        2 -> use = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("use", "use", reader)
        3 -> keyId = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("keyId", "kid", reader)
        4 -> alg = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("alg", "alg", reader)
        5 -> modulus = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("modulus", "n", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are tolerated: after the name, the whole value, nested or not, is
          // skipped so the loop resumes at the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, and any name absent from the object throws a missing-property
    // error here; for example, an object with only kty and n fails on exponent, the first missing
    // one checked.
    return PublicKeyResponse(
        kty = kty ?: throw Util.missingProperty("kty", "kty", reader),
        exponent = exponent
        ?: throw Util.missingProperty("exponent", "e", reader),
        use = use ?: throw Util.missingProperty("use", "use", reader),
        keyId = keyId ?: throw Util.missingProperty("keyId", "kid", reader),
        alg = alg ?: throw Util.missingProperty("alg", "alg", reader),
        modulus = modulus ?: throw Util.missingProperty("modulus", "n", reader)
    )
  }
}
