/*
 * Converts between a JSON object and BraveZoItemResponse.Card in both directions, using Moshi
 * adapters obtained once in the constructor. fromJson accepts keys in any order and keeps each
 * value in a local variable. It builds the Card only after endObject, so missing required keys are
 * detected at the end. toJson always writes the four keys in one fixed order.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BraveZoItemResponse.Card; image, description and links are required,
 * title may be absent or null.
 */
class BraveZoItemResponse_CardJsonAdapter(moshi: Moshi) :
  JsonAdapter<BraveZoItemResponse.Card>() {
  /**
   * selectName returns a matching name's position in this list, so fromJson's branches depend on
   * this order: 0 image, 1 title, 2 description, 3 links.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "image", "title", "description", "links")

  /**
   * This one String adapter serves both image and description, even though it is requested under
   * the name image.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "image")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfBraveZoLinkResponseAdapter:
      JsonAdapter<List<BraveZoLinkResponse>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, BraveZoLinkResponse::class.java), emptySet(), "links")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BraveZoItemResponse.Card").append(')')
    }

  public override fun fromJson(reader: JsonReader): BraveZoItemResponse.Card {
    var image: String? = null
    var title: String? = null
    var description: String? = null
    var links: List<BraveZoLinkResponse>? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value: image "a" followed by image "b" leaves b.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = stringAdapter.fromJson(reader)
          // A JSON null for a required key fails here at once, while a missing key is caught only
          // when the Card is built below.
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader)
          }
        }

        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }

        3 -> {
          links = listOfBraveZoLinkResponseAdapter.fromJson(reader)
          if (links == null) {
            throw Util.unexpectedNull("links", "links", reader)
          }
        }

        -1 -> {
          // An unknown key yields -1. Both its name and its whole value, including any nested
          // object, are skipped so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BraveZoItemResponse.Card(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        title = title,
        description = description ?: throw Util.missingProperty("description", "description", reader),
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.Card?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("links")
    listOfBraveZoLinkResponseAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
