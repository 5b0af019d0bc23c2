/*
 * Reads and writes a StyledContentItem as a JSON object with "text" and "type" keys, using a
 * String adapter and a StyledContentItemType adapter taken from the Moshi instance passed in. Both
 * fields are required. An explicit null throws while that value is read, but an absent key only
 * throws after the whole object has been consumed.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ContentItem_StyledContentItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<ContentItem.StyledContentItem>() {
    /**
     * The branch indices follow this order, so "text" maps to 0 and "type" to 1; reordering these
     * names means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val styledContentItemTypeAdapter:
            JsonAdapter<StyledContentItemType> = moshi.adapter(StyledContentItemType::class.java,
            emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(ContentItem.StyledContentItem)"

    override fun fromJson(reader: JsonReader): ContentItem.StyledContentItem {
        var text: String? = null
        var type: StyledContentItemType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the reader stays aligned on the next key.
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    type = styledContentItemTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // If both keys are absent, "text" is checked first, so its error is the one reported.
        return ContentItem.StyledContentItem(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentItem.StyledContentItem?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        styledContentItemTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
