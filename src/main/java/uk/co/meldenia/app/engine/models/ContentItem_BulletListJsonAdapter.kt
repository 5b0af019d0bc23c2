/*
 * Reads and writes ContentItem.BulletList as a JSON object with one required items array. The list
 * adapter is requested from Moshi as List<ContentItem>, so each element goes through whatever
 * adapter Moshi holds for ContentItem, which allows nested lists. Unknown keys are skipped.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentItem_BulletListJsonAdapter(moshi: Moshi) : JsonAdapter<ContentItem.BulletList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfContentItemAdapter: JsonAdapter<List<ContentItem>> =
        moshi.adapter<List<ContentItem>>(Types.newParameterizedType(List::class.java,
                ContentItem::class.java), emptySet(), "items")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ContentItem.BulletList").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentItem.BulletList {
        var items: List<ContentItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for items fails here at once with unexpectedNull. A missing items
                // key is only caught after endObject, by missingProperty.
                0 -> items = listOfContentItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"items":[]} gives a BulletList with an empty list, and {} throws
        // missingProperty for items.
        return ContentItem.BulletList(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentItem.BulletList?) {
        // Null values are refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfContentItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
