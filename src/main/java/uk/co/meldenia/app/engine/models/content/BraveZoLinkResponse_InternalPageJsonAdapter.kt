/*
 * Turns an in-app page link into and out of JSON, storing contentUrl under the single key "href".
 * fromJson accepts href among other keys in any order and skips the others; toJson refuses null
 * and writes only href.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoLinkResponse_InternalPageJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoLinkResponse.InternalPage>() {
  /**
   * Built once per adapter and reused by every fromJson call to match "href" to index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "contentUrl")

  public override fun toString(): String = "GeneratedJsonAdapter(BraveZoLinkResponse.InternalPage)"

  public override fun fromJson(reader: JsonReader): BraveZoLinkResponse.InternalPage {
    reader.beginObject()
    var contentUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl",
            "href", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader moves past the closing brace before the result
    // is built.
    reader.endObject()
    return BraveZoLinkResponse.InternalPage(
        contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "href", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BraveZoLinkResponse.InternalPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value_.contentUrl)
    writer.endObject()
  }
}
