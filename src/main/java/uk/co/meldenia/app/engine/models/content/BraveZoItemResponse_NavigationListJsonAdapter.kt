/*
 * Converts BraveZoItemResponse.NavigationList to and from a JSON object whose only field,
 * "entries", holds the list kept in the items property. Both directions hand the list and each of
 * its elements to the adapter Moshi supplies for List<BraveZoItemResponse.NavigationList.Item>, so
 * the rules for each element are set by that Item adapter.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_NavigationListJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.NavigationList>() {

    /**
     * selectName returns 0 for "entries" and -1 for any other name, which picks the branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entries")

    private val listOfItemAdapter : JsonAdapter<List<BraveZoItemResponse.NavigationList.Item>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BraveZoItemResponse.NavigationList.Item::class.java), emptySet(), "items")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BraveZoItemResponse.NavigationList)"
    }

    override fun toJson(writer: JsonWriter, value: BraveZoItemResponse.NavigationList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entries")
        listOfItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.NavigationList {
        reader.beginObject()
        var items_: List<BraveZoItemResponse.NavigationList.Item>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "entries" appears twice, the later list replaces the earlier one.
                    items_ = listOfItemAdapter.fromJson(reader)
                    if (items_ == null) {
                        // An explicit JSON null fails here, and the error names both the property
                        // items and the JSON key entries.
                        throw Util.unexpectedNull("items", "entries", reader)
                    }
                }
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields in the
                    // input don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // Reached when no "entries" key was seen, such as for {}, after the whole object has been
        // consumed.
        if (items_ == null) {
            throw Util.missingProperty("items", "entries", reader)
        }

        return BraveZoItemResponse.NavigationList(
            items = items_
        )
    }
}
