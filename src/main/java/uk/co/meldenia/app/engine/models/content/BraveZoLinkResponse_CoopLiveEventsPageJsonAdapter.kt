/*
 * Converts the live-events link variant to and from a JSON object whose only read or written key
 * is "href", mapped onto contentUrl. Reading walks every key, keeps the href string and skips the
 * rest, while writing emits that single key.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoLinkResponse_CoopLiveEventsPageJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoLinkResponse.CoopLiveEventsPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "contentUrl")

  public override fun toString(): String = "GeneratedJsonAdapter(BraveZoLinkResponse.CoopLiveEventsPage)"

  public override fun fromJson(reader: JsonReader): BraveZoLinkResponse.CoopLiveEventsPage {
    reader.beginObject()
    var contentUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated href overwrites the earlier value, so the last one wins; an explicit null
        // throws rather than leaving contentUrl unset.
        0 -> contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl", "href", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so an object lacking href fails here.
    return BraveZoLinkResponse.CoopLiveEventsPage(
        contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "href", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BraveZoLinkResponse.CoopLiveEventsPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value_.contentUrl)
    writer.endObject()
  }
}
