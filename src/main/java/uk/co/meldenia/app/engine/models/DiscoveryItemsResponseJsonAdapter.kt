/*
 * Reads and writes the top-level discovery payload, an object with an optional "navigation" and a
 * required "entries" array. Both values are handed to nested adapters obtained from Moshi, so each
 * list element is parsed as a DiscoveryItemResponse. Any error inside an element propagates and
 * fails the whole payload. Unknown keys are skipped.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscoveryItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryItemsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
        "navigation",
        "entries",
    )

  private val nullableDiscoverNavigationResponseAdapter: JsonAdapter<DiscoverNavigationResponse?> =
        moshi.adapter(DiscoverNavigationResponse::class.java, emptySet(), "navigation")

  /**
   * The adapter is requested for the parameterized type List<DiscoveryItemResponse>, so each
   * element goes through the adapter Moshi resolves for DiscoveryItemResponse.
   */
  private val listOfDiscoveryItemResponseAdapter: JsonAdapter<List<DiscoveryItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiscoveryItemResponse::class.java), emptySet(), "entries")

  override fun toString(): String = "GeneratedJsonAdapter(DiscoveryItemsResponse)"

  override fun fromJson(reader: JsonReader): DiscoveryItemsResponse {
    var navigation: DiscoverNavigationResponse? = null
    var entries: List<DiscoveryItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or an absent "navigation" leaves navigation null without an error.
        0 -> navigation = nullableDiscoverNavigationResponseAdapter.fromJson(reader)
        1 -> {
          entries = listOfDiscoveryItemResponseAdapter.fromJson(reader)
          // An empty array is accepted, but JSON null for "entries" is rejected at once.
          if (entries == null) {
            throw unexpectedNull("entries", "entries", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "entries" never appeared, missingProperty is thrown even though navigation may have been
    // read.
    return DiscoveryItemsResponse(
          navigation = navigation,
          entries = entries ?: throw missingProperty("entries", "entries", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: DiscoveryItemsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("navigation")
    // navigation may be null here, so the nullable adapter writes it.
    nullableDiscoverNavigationResponseAdapter.toJson(writer, value.navigation)
    writer.name("entries")
    listOfDiscoveryItemResponseAdapter.toJson(writer, value.entries)
    writer.endObject()
  }
}
