/*
 * Converts JSON objects with the keys original, cropped and resized into CauseImages values and
 * back. fromJson matches each key by its index in options, reads it with one shared String
 * adapter, and skips any other key with its value. All three keys are required: a JSON null throws
 * at once and a missing key throws after the object ends. toJson writes the three keys in the same
 * fixed order.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CauseImagesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CauseImages>() {
  /**
   * Indices 0, 1 and 2 here match the when branches in fromJson, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "original",
      "cropped",
      "resized",
  )

  /**
   * Shared by all three properties, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "original")

  override fun toString(): String = "GeneratedJsonAdapter(CauseImages)"

  override fun fromJson(reader: JsonReader): CauseImages {
        var original: String? = null
        var cropped: String? = null
        var resized: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                  original = stringAdapter.fromJson(reader)
                  // Rejects explicit null; for example {"original":null} fails here before any
                  // later key is read.
                  if (original == null) {
                      throw Util.unexpectedNull("original", "original", reader)
                  }
              }
            1 -> {
                  cropped = stringAdapter.fromJson(reader)
                  if (cropped == null) {
                      throw Util.unexpectedNull("cropped", "cropped", reader)
                  }
              }
            2 -> {
                  resized = stringAdapter.fromJson(reader)
                  if (resized == null) {
                      throw Util.unexpectedNull("resized", "resized", reader)
                  }
              }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // A duplicate key keeps its last value, because each branch overwrites its variable.
        return CauseImages(
            original = original ?: throw Util.missingProperty("original", "original", reader),
            cropped = cropped ?: throw Util.missingProperty("cropped", "cropped", reader),
            resized = resized ?: throw Util.missingProperty("resized", "resized", reader)
        )
      }

  override fun toJson(writer: JsonWriter, `value_`: CauseImages?) {
    // Null input throws; wrap with nullSafe() to write JSON null.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, `value_`.original)
    writer.name("cropped")
    stringAdapter.toJson(writer, `value_`.cropped)
    writer.name("resized")
    stringAdapter.toJson(writer, `value_`.resized)
    writer.endObject()
  }
}
