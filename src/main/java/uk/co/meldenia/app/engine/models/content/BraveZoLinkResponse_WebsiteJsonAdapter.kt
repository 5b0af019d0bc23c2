/*
 * Converts the external website link to and from a JSON object, reading the "href" key into url
 * and writing url back under that same key. Other keys are skipped on read and never written.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoLinkResponse_WebsiteJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoLinkResponse.Website>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "url")

  public override fun toString(): String = "GeneratedJsonAdapter(BraveZoLinkResponse.Website)"

  public override fun fromJson(reader: JsonReader): BraveZoLinkResponse.Website {
    reader.beginObject()
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null for href throws at once, even if a later href in the same object would have been a
        // string.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "href", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no href at all, as in {}, url is still null here and the call throws instead of
    // building a Website.
    return BraveZoLinkResponse.Website(
        url = url ?: throw Util.missingProperty("url", "href", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BraveZoLinkResponse.Website?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
