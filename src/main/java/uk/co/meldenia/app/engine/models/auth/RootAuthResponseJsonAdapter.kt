package uk.co.meldenia.app.engine.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.links.Link

public class RootAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RootAuthResponse>() {
  /**
   * Index 0 in this list maps to the links branch of selectName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("links")

  /**
   * Link parsing is delegated to whatever adapter moshi has for Link.
   */
  private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter(
  Types.newParameterizedType(List::class.java, Link::class.java),
    emptySet(), "links")

  override fun toJson(writer: JsonWriter, value_: RootAuthResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    listOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(RootAuthResponse)") }

  /**
   * links is required: null throws unexpectedNull, absence throws missingProperty; an empty array
   * is valid.
   */
  override fun fromJson(reader: JsonReader): RootAuthResponse {
    var links: List<Link>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If links appears twice, the later array replaces the earlier one.
        0 -> links = listOfLinkAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("links", "links", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RootAuthResponse(
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }
}
