/*
 * Converts a ListCard to and from a JSON object with an optional action and a required array under
 * the key entries. The array maps to the Kotlin property items, and each element is decoded by the
 * adapter Moshi supplies for ListCard.Item. fromJson collects both values in one pass, skipping
 * unknown keys, and builds the card after the object closes. toJson writes action and then
 * entries.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_ListCardJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.ListCard>() {
    /**
     * The JSON key is entries, not items, so incoming data must use entries, and error messages
     * name both the property and the key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "entries")
    private val nullableBraveZoActionResponseAdapter: JsonAdapter<BraveZoActionResponse?> = moshi.adapter(BraveZoActionResponse::class.java, emptySet(), "action")
    private val listOfItemAdapter: JsonAdapter<List<BraveZoItemResponse.ListCard.Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, BraveZoItemResponse.ListCard.Item::class.java), emptySet(), "items")

    override fun toString(): String {
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(")
        sb.append("BraveZoItemResponse.ListCard")
        sb.append(')')
        val sb2 = sb.toString()
        return sb2
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.ListCard {
        reader.beginObject()
        // After the loop, null means entries never appeared, and a repeated entries key keeps its
        // last value.
        var items: List<BraveZoItemResponse.ListCard.Item>? = null
        var action: BraveZoActionResponse? = null
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        items = this.listOfItemAdapter.fromJson(reader)
                        if (items == null) {
                            // A JSON null under entries fails at once, reporting the property
                            // items and the JSON name entries.
                            throw Util.unexpectedNull("items", "entries", reader)
                        }
                    }
                } else {
                    // A null or absent action is allowed, and the card then gets a null action.
                    action = this.nullableBraveZoActionResponseAdapter.fromJson(reader)
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // For example, {"entries":[]} produces a ListCard with a null action and an empty item
        // list.
        if (items != null) {
            return BraveZoItemResponse.ListCard(action, items)
        }
        throw Util.missingProperty("items", "entries", reader)
    }

    override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.ListCard?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("action")
            this.nullableBraveZoActionResponseAdapter.toJson(writer, value_.action)
            writer.name("entries")
            // The items property is written back under entries, so reading and writing use the
            // same key.
            this.listOfItemAdapter.toJson(writer, value_.items)
            writer.endObject()
            return
        }
        // A null card throws, and nullSafe() is needed to write a JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
