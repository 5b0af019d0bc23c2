/*
 * Converts GamesTokenResponse to and from a JSON object through Moshi's streaming reader and
 * writer. Reading gathers both string fields in any key order and skips unknown keys. It builds
 * the object only after the closing brace. Writing emits both keys in a fixed order, and one
 * shared String adapter serves both fields.
 */
package uk.co.meldenia.app.engine.models.games

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GamesTokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GamesTokenResponse>() {
  /**
   * Keys are matched by position, with 0 for accessToken and 1 for tokenType, and the when
   * branches in fromJson rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "tokenType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("GamesTokenResponse")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): GamesTokenResponse {
    var accessToken: String? = null
    var tokenType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        1 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType",
            "tokenType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and fails here, while a key given as JSON
    // null already failed inside the loop. A repeated key keeps its last value.
    return GamesTokenResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        tokenType = tokenType ?: throw Util.missingProperty("tokenType", "tokenType", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: GamesTokenResponse?) {
    // Writing always produces both keys, so a round trip through fromJson returns an equal object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("tokenType")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.endObject()
  }
}
