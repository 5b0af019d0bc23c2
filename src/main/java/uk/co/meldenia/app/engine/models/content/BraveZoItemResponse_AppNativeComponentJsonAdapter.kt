/*
 * Converts an AppNativeComponent item to and from a JSON object with one required subtype key.
 * Moshi's adapter for AppNativeComponentSubtype converts the value. Unknown keys are skipped while
 * reading.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_AppNativeComponentJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.AppNativeComponent>() {

  private val options = JsonReader.Options.of(
      "subtype")

  /**
   * Whatever adapter Moshi registers for AppNativeComponentSubtype is used here, such as the one
   * from BraveZoAdapterFactory.
   */
  private val appNativeComponentSubtypeAdapter = moshi.adapter<AppNativeComponentSubtype>(AppNativeComponentSubtype::class.java,
      emptySet(), "subtype")

  override fun toString(): String = "GeneratedJsonAdapter(BraveZoItemResponse.AppNativeComponent)"

  override fun fromJson(reader: JsonReader): BraveZoItemResponse.AppNativeComponent {
    var subtype: AppNativeComponentSubtype? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A subtype key with a JSON null value throws at once; a missing subtype key throws only
        // after the object is closed.
        0 -> subtype = appNativeComponentSubtypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtype", "subtype", reader)
      }
    }
    reader.endObject()
    return BraveZoItemResponse.AppNativeComponent(
        subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader)
    )
  }

  /**
   * Writes only the subtype key. No other key, such as an item label, is added here.
   */
  override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.AppNativeComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subtype")
    appNativeComponentSubtypeAdapter.toJson(writer, value_.subtype)
    writer.endObject()
  }
}
