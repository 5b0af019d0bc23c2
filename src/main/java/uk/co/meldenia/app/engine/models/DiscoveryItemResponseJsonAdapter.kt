/*
 * Reads and writes DiscoveryItemResponse using the snake_case JSON keys, mapping them onto the
 * camelCase properties. It uses the same single-pass loop as DiscoveryItem's adapter, with one
 * difference: type is optional, so a missing or null "type" leaves it null instead of throwing.
 * toJson writes the same keys that fromJson reads, so output parses back with this adapter.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscoveryItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryItemResponse>() {
  /**
   * These are JSON keys, not property names, and their order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "img_url",
        "content_url",
        "type",
    )

  private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subTitle")

  /**
   * The adapter type is nullable and no null check follows its use.
   */
  private val nullableDiscoverTypeAdapter: JsonAdapter<DiscoverType?> =
        moshi.adapter(DiscoverType::class.java, emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(DiscoveryItemResponse)"

  override fun fromJson(reader: JsonReader): DiscoveryItemResponse {
    var title: String? = null
    var subTitle: String? = null
    var imageUrl: String? = null
    var contentLink: String? = null
    var type: DiscoverType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw unexpectedNull("title", "title", reader)
          }
        }
        1 -> subTitle = nullableStringAdapter.fromJson(reader)
        2 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            // The error names both the Kotlin property and the JSON key (imageUrl and img_url), so
            // the message points at the field as it appears in the payload.
            throw unexpectedNull("imageUrl", "img_url", reader)
          }
        }
        3 -> {
          contentLink = stringAdapter.fromJson(reader)
          if (contentLink == null) {
            throw unexpectedNull("contentLink", "content_url", reader)
          }
        }
        // A null type is accepted here; fromDiscoveryItemResponse later turns such an entry into
        // null and it gets dropped.
        4 -> type = nullableDiscoverTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // title, img_url and content_url are required; for example, an object with only "title" throws
    // missingProperty naming img_url.
    return DiscoveryItemResponse(
          title = title ?: throw missingProperty("title", "title", reader),
          subTitle = subTitle,
          imageUrl = imageUrl ?: throw missingProperty("imageUrl", "img_url", reader),
          contentLink = contentLink ?: throw missingProperty("contentLink", "content_url", reader),
          type = type
        )
  }

  override fun toJson(writer: JsonWriter, value: DiscoveryItemResponse?) {
    // Writing null is refused, as in the other adapters.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("img_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("content_url")
    stringAdapter.toJson(writer, value.contentLink)
    writer.name("type")
    nullableDiscoverTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
