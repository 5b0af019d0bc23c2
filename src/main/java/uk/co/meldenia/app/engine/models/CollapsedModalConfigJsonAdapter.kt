/*
 * Maps CollapsedModalConfig to and from JSON using the keys "background-colour", "text" and
 * "text-colour". Two String adapters come from the same Moshi instance: a non-null one for the two
 * required keys and a nullable one for the optional text colour. fromJson gathers values into
 * locals, skips unknown keys, and builds the object only after the whole JSON object has been
 * read.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class CollapsedModalConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollapsedModalConfig>() {
  private val options: Options = Options.of("background-colour", "text",
      "text-colour")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "backgroundColor")

  /**
   * A separate nullable adapter lets "text-colour" be null or left out without raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "textColor")

  public override fun fromJson(reader: JsonReader): CollapsedModalConfig {
    var backgroundColor: String? = null
    var text: String? = null
    var textColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          backgroundColor = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backgroundColor", "background-colour", reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text", reader)
        }
        // No null check here: an explicit null and a missing key both leave textColor null.
        2 -> textColor = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // "background-colour" and "text" must both appear with non-null values; for example
    // {"text":"Hi"} throws a missing-property error for backgroundColor.
    return CollapsedModalConfig(
      backgroundColor = backgroundColor ?:
          throw Util.missingProperty("backgroundColor", "background-colour", reader),
      text = text ?: throw Util.missingProperty("text", "text", reader),
      textColor = textColor
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CollapsedModalConfig?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and the optional colour goes through the nullable adapter
    // so a null textColor does not throw.
    writer.beginObject()
    writer.name("background-colour")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("text-colour")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("CollapsedModalConfig").append(')')
    }
}
