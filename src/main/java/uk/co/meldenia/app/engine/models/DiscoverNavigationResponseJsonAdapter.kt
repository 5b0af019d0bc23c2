/*
 * Turns a DiscoverNavigationResponse into a JSON object with one "entries" key and back, passing
 * the list to Moshi's adapter for a List of DiscoveryItemResponse. Unlike the adapters above, this
 * field is nullable. A missing key and an explicit null both give entries = null without throwing.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DiscoverNavigationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<DiscoverNavigationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entries")

    private val nullableListOfDiscoveryItemResponseAdapter:
            JsonAdapter<List<DiscoveryItemResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            DiscoveryItemResponse::class.java), emptySet(), "entries")

    override fun toString(): String = "GeneratedJsonAdapter(DiscoverNavigationResponse)"

    override fun fromJson(reader: JsonReader): DiscoverNavigationResponse {
        var entries: List<DiscoveryItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check because the constructor accepts a null list; a
                    // repeated key replaces the earlier value.
                    entries = nullableListOfDiscoveryItemResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DiscoverNavigationResponse(
                entries = entries
        )
    }

    /**
     * Throws only when the response object itself is null; a null entries list inside it is handed
     * to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: DiscoverNavigationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entries")
        nullableListOfDiscoveryItemResponseAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
