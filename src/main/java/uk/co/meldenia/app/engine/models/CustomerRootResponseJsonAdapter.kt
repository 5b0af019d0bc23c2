/*
 * Moshi adapter that writes and reads CustomerRootResponse as a JSON object holding just a links
 * array, using a list-of-Link adapter obtained from Moshi. fromJson ignores unknown names and
 * fails if links is null or never appears.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import uk.co.meldenia.app.engine.models.links.Link

public class CustomerRootResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerRootResponse>() {
  /**
   * selectName returns 0 for links and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("links")

  private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

  public override fun toJson(writer: JsonWriter, value_: CustomerRootResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
    }
    writer.beginObject()
    writer.name("links")
    listOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CustomerRootResponse)"

  public override fun fromJson(reader: JsonReader): CustomerRootResponse {
    var links: List<Link>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Rejects an explicit null links value; a missing key is reported separately after the
        // loop.
        0 -> links = listOfLinkAdapter.fromJson(reader) ?: throw unexpectedNull("links", "links",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // links stays null here only when the key never appeared, which raises a missing-property
    // error.
    return CustomerRootResponse(
        links = links ?: throw missingProperty("links", "links", reader),
    )
  }
}
