/*
 * Reads and writes ConfigResponse as a JSON object with one required key, "minVersion", and hands
 * the nested object to the adapter Moshi provides for AppMinVersionConfig. Any other keys are
 * skipped, so extra fields in the reply do not break parsing.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class ConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponse>() {
  private val options: Options = Options.of("minVersion")

  private val appMinVersionConfigAdapter: JsonAdapter<AppMinVersionConfig> =
      moshi.adapter(AppMinVersionConfig::class.java, setOf(), "minVersion")

  public override fun fromJson(reader: JsonReader): ConfigResponse {
    var minVersion: AppMinVersionConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A "minVersion" whose value is JSON null fails here, before the rest of the object is
          // read.
          minVersion = appMinVersionConfigAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minVersion", "minVersion", reader)
        }
      }
    }
    reader.endObject()
    // The absence check runs only after endObject, so a reply with no "minVersion" is consumed in
    // full before the missing-property error is thrown.
    return ConfigResponse(
      minVersion = minVersion ?: throw Util.missingProperty("minVersion", "minVersion",
          reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null; callers that need nulls must
   * wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ConfigResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minVersion")
    appMinVersionConfigAdapter.toJson(writer, value_.minVersion)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ConfigResponse").append(')')
    }
}
