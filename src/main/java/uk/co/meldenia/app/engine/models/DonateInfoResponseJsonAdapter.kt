/*
 * Maps DonateInfoResponse to and from a JSON object whose one field, "introduction", is an array
 * of ContentItem values. Reading loops over the object's names, decodes "introduction" through a
 * list adapter and skips everything else. It then requires that the list was seen. Writing emits
 * the same single field. A null or absent list throws instead of defaulting to empty.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.content.ContentItem

@Suppress("DEPRECATION", "ArrayInDataClass", "CascadeIf", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class DonateInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DonateInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("introduction")

  /**
   * The parameterized List<ContentItem> type makes Moshi supply a collection adapter that decodes
   * each element with its ContentItem adapter.
   */
  private val listOfContentItemAdapter: JsonAdapter<List<ContentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentItem::class.java), emptySet(),
      "introduction")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DonateInfoResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DonateInfoResponse {
    var introduction: List<ContentItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            introduction = listOfContentItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "introduction", "introduction", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, including nested arrays or objects, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DonateInfoResponse(
      introduction = introduction ?: throw Util.missingProperty("introduction", "introduction", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DonateInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("introduction")
    listOfContentItemAdapter.toJson(writer, value_.introduction)
    writer.endObject()
  }
}
