/*
 * Converts DiscoveryItem to and from a JSON object whose keys are the property names themselves.
 * fromJson reads the object in a single pass. It matches each key to an index in options, keeps
 * the values in local variables, and only builds the item after the closing brace, so any required
 * field that never appeared can be reported. toJson writes all five keys in a fixed order. The
 * component adapters are fetched from the Moshi instance once, at construction, and reused on
 * every call.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscoveryItemJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryItem>() {
  /**
   * A key's position here is the index selectName returns, so the when branches 0 to 4 in fromJson
   * must follow this order; for example "imageUrl" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subTitle",
        "imageUrl",
        "contentLink",
        "type",
    )

  /**
   * The same adapter also reads and writes imageUrl and contentLink; the "title" argument only
   * labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subTitle")

  /**
   * A JSON null for type is not accepted here; the check in fromJson rejects it.
   */
  private val discoverTypeAdapter: JsonAdapter<DiscoverType> =
        moshi.adapter(DiscoverType::class.java, emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(DiscoveryItem)"

  override fun fromJson(reader: JsonReader): DiscoveryItem {
    // Every local starts as null so that, after the loop, a key that never appeared can be told
    // apart from one that was read.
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
          // A required key that is present but holds JSON null fails here with unexpectedNull,
          // which is a different error from the missingProperty thrown when the key is absent.
          if (title == null) {
            throw unexpectedNull("title", "title", reader)
          }
        }
        // subTitle is the only optional field: a JSON null or an absent key both leave it null.
        1 -> subTitle = nullableStringAdapter.fromJson(reader)
        2 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw unexpectedNull("imageUrl", "imageUrl", reader)
          }
        }
        3 -> {
          contentLink = stringAdapter.fromJson(reader)
          if (contentLink == null) {
            throw unexpectedNull("contentLink", "contentLink", reader)
          }
        }
        4 -> {
          type = discoverTypeAdapter.fromJson(reader)
          if (type == null) {
            throw unexpectedNull("type", "type", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // keys do not disturb the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value wins. Example:
    // {"title":"a","imageUrl":"b","contentLink":"c"} has no "type", so this throws missingProperty
    // for type.
    return DiscoveryItem(
          title = title ?: throw missingProperty("title", "title", reader),
          subTitle = subTitle,
          imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
          contentLink = contentLink ?: throw missingProperty("contentLink", "contentLink", reader),
          type = type ?: throw missingProperty("type", "type", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: DiscoveryItem?) {
    // A null item is never written as JSON null; callers that need that must use nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("contentLink")
    stringAdapter.toJson(writer, value.contentLink)
    writer.name("type")
    discoverTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
