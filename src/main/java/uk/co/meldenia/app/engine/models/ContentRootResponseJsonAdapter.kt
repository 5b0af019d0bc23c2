/*
 * Converts ContentRootResponse to and from a JSON object with one required key, "links", whose
 * array is handled by the Link list adapter that Moshi builds at construction. Unknown keys are
 * skipped while reading, and the object is built only after the closing brace.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.links.Link

public class ContentRootResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentRootResponse>() {
  private val options: Options = Options.of("links")

  private val listOfLinkAdapter: JsonAdapter<List<Link>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), setOf(), "links")

  public override fun fromJson(reader: JsonReader): ContentRootResponse {
    var links: List<Link>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 only for "links"; every other key returns -1 and is skipped along
      // with its value, however deeply nested it is.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // "links": null is rejected, but an empty array is allowed and gives an object with no
          // links.
          links = listOfLinkAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("links", "links", reader)
        }
      }
    }
    reader.endObject()
    // A reply without a "links" key reaches here with links still null and throws a
    // missing-property error naming the key.
    return ContentRootResponse(
      links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContentRootResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    // The list is written back under the same key it is read from, so output can be read again by
    // fromJson.
    listOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ContentRootResponse").append(')')
    }
}
