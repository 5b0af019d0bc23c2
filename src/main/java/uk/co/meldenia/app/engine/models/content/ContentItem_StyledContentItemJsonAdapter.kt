/*
 * Converts between a JSON object with `text` and `type` keys and a ContentItem.StyledContentItem.
 * Both value adapters are fetched once from the Moshi instance at construction and reused.
 * fromJson gathers values into nullable locals and builds the item only after the whole object is
 * read, while toJson writes both keys in a fixed order.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter implementation for [ContentItem.StyledContentItem].
 *
 * It reads and writes the `text` and `type` fields.
 */
class ContentItem_StyledContentItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContentItem.StyledContentItem>() {

    /**
     * Names are matched by index: selectName gives 0 for "text" and 1 for "type", and the when
     * branches below rely on that, so reordering this list swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val styledContentItemTypeAdapter: JsonAdapter<StyledContentItemType> =
        moshi.adapter(StyledContentItemType::class.java, emptySet(), "type")

    override fun toString(): String =
        buildString { append("GeneratedJsonAdapter(").append("ContentItem.StyledContentItem").append(')') }

    override fun fromJson(reader: JsonReader): ContentItem.StyledContentItem {
        var text: String? = null
        var type: StyledContentItemType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either key fails at once, while a repeated key simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 ->
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                1 ->
                    type = styledContentItemTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so an extra field such as
                    // "id": 5 does not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence can only be detected after endObject, so a missing key fails after the whole
        // object has been read.
        return ContentItem.StyledContentItem(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentItem.StyledContentItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        
        writer.name("type")
        styledContentItemTypeAdapter.toJson(writer, value.type)
        
        writer.endObject()
    }
}
