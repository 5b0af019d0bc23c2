/*
 * Converts CauseCategory to and from a JSON object with the string keys "name" and "image", using
 * one shared String adapter for both. fromJson collects the values into local nullable slots in
 * any key order and builds the object after endObject. toJson writes both keys in a fixed order.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class CauseCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CauseCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CauseCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): CauseCategory {
    var name: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for name, 1 for image and -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull( "name", "name", reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull( "image", "image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null and throws missingProperty here, unlike an
    // explicit JSON null, which already threw unexpectedNull while reading.
    return CauseCategory(
        name = name ?: throw missingProperty("name", "name", reader),
        image = image ?: throw missingProperty("image", "image", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CauseCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
