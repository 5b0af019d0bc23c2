/*
 * Converts a NumberedList to and from a JSON object with a single "items" key, and passes each
 * element to the adapter Moshi supplies for ContentItem. fromJson collects the field while it
 * scans the keys, then builds the object after endObject. A missing or null "items" therefore
 * throws rather than yielding an empty list.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ContentItem_NumberedListJsonAdapter(moshi: Moshi) : JsonAdapter<ContentItem.NumberedList>() {
    /**
     * selectName returns the index of a matching name in this list, here 0 for "items", or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfContentItemAdapter: JsonAdapter<List<ContentItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ContentItem::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(ContentItem.NumberedList)"

    override fun fromJson(reader: JsonReader): ContentItem.NumberedList {
        var items: List<ContentItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "items" appears more than once, each occurrence overwrites the previous
                    // one, so the last value is used.
                    items = listOfContentItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                }
            }
        }
        reader.endObject()
        return ContentItem.NumberedList(
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentItem.NumberedList?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfContentItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
