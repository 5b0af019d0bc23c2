/*
 * Reads and writes ContentItem.Link as a JSON object with four required, non-null fields: text,
 * type, description and url. The three strings share one Moshi String adapter, and type goes
 * through the adapter Moshi supplies for StyledContentItemType. fromJson collects fields into
 * nullable locals while reading keys in any order, then checks for absence only after endObject.
 * toJson writes all four keys in that fixed order.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentItem_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<ContentItem.Link>() {
    /**
     * The position of each name here is the index that the when in fromJson switches on, so
     * reordering these names also means reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "type", "description", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "text")

    private val styledContentItemTypeAdapter: JsonAdapter<StyledContentItemType> =
        moshi.adapter<StyledContentItemType>(StyledContentItemType::class.java, emptySet(), "type")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ContentItem.Link").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentItem.Link {
        var text: String? = null
        var type: StyledContentItemType? = null
        var description: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit JSON null at once. A repeated key replaces the
                // earlier value.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> type = styledContentItemTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in the order text, type, description, url, so only the first
        // absent one is reported. For example, an object with text and type but neither
        // description nor url throws for description.
        return ContentItem.Link(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentItem.Link?) {
        // As in the other adapters, a null Link is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        styledContentItemTypeAdapter.toJson(writer, value.type)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
