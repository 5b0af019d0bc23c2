/*
 * Converts BraveZoItemResponse.FeaturedCard to and from JSON: image, description and links must be
 * present and non-null, while title and action may be missing or null. fromJson collects
 * recognised keys into locals in any order and discards unknown ones. It defers the presence
 * checks until the object has closed. toJson writes all five keys in a fixed order.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_FeaturedCardJsonAdapter(moshi: Moshi) :
  JsonAdapter<BraveZoItemResponse.FeaturedCard>() {
  /**
   * fromJson's branch numbers follow this list: 0 image, 1 title, 2 description, 3 action, 4
   * links.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "image", "title", "description", "action", "links")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "image")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableBraveZoActionResponseAdapter:
      JsonAdapter<BraveZoActionResponse?> =
      moshi.adapter(BraveZoActionResponse::class.java, emptySet(), "action")

  /**
   * Built from a parameterized List<BraveZoLinkResponse> type, so each element is read by whatever
   * adapter Moshi has for BraveZoLinkResponse.
   */
  private val listOfBraveZoLinkResponseAdapter:
      JsonAdapter<List<BraveZoLinkResponse>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, BraveZoLinkResponse::class.java), emptySet(), "links")

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("BraveZoItemResponse.FeaturedCard").append(')')
    }

  public override fun fromJson(reader: JsonReader): BraveZoItemResponse.FeaturedCard {
    var image: String? = null
    var title: String? = null
    var description: String? = null
    var action: BraveZoActionResponse? = null
    var links: List<BraveZoLinkResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = stringAdapter.fromJson(reader)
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

        3 -> action = nullableBraveZoActionResponseAdapter.fromJson(reader)
        4 -> {
          // An empty array is accepted and gives an empty list; only a null or missing links
          // fails.
          links = listOfBraveZoLinkResponseAdapter.fromJson(reader)
          if (links == null) {
            throw Util.unexpectedNull("links", "links", reader)
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"image":"i","description":"d","links":[],"extra":1} gives a card with a null
    // title and action and no links, and the extra key is skipped.
    return BraveZoItemResponse.FeaturedCard(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        title = title,
        description = description ?: throw Util.missingProperty("description", "description", reader),
        action = action,
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.FeaturedCard?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null title or action is handed to its nullable adapter, so the writer's own null handling
    // decides whether that key appears in the output.
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("action")
    nullableBraveZoActionResponseAdapter.toJson(writer, value_.action)
    writer.name("links")
    listOfBraveZoLinkResponseAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
