/*
 * Converts BraveZoItemResponse.Paragraph to and from a JSON object that holds one required string
 * field, text.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_ParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.Paragraph>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter : JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BraveZoItemResponse.Paragraph)"
    }

    override fun toJson(writer: JsonWriter, value: BraveZoItemResponse.Paragraph?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        // Output is always {"text": ...}; a null Paragraph throws above instead of being written
        // as JSON null.
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.Paragraph {
        reader.beginObject()
        var text_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "text" key keeps the last value.
                    text_ = stringAdapter.fromJson(reader)
                    if (text_ == null) {
                        // An explicit null fails here and reports both the property name and the
                        // key.
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                -1 -> {
                    // Other names are skipped with their values, so {"text":"a","extra":1} still
                    // gives Paragraph(text = "a").
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // Reached only when no "text" key appeared, for example with {}.
        if (text_ == null) {
            throw Util.missingProperty("text", "text", reader)
        }

        return BraveZoItemResponse.Paragraph(
            text = text_
        )
    }
}
