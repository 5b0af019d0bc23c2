/*
 * Converts BraveZoItemResponse.SubHeading to and from a JSON object with one required string
 * field, text.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_SubHeadingJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.SubHeading>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter : JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BraveZoItemResponse.SubHeading)"
    }

    override fun toJson(writer: JsonWriter, value: BraveZoItemResponse.SubHeading?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        // Writes exactly one field, so the output always has the form {"text": ...}.
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.SubHeading {
        reader.beginObject()
        var text_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "text" is repeated, the last value wins.
                    text_ = stringAdapter.fromJson(reader)
                    if (text_ == null) {
                        // JSON null is not accepted as a value and fails straight away, naming the
                        // property and the key.
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                -1 -> {
                    // Names other than "text" are passed over with their values, so
                    // {"text":"a","style":"b"} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (text_ == null) {
            // An object without a "text" key, such as {}, ends here.
            throw Util.missingProperty("text", "text", reader)
        }
        return BraveZoItemResponse.SubHeading(
            text = text_
        )
    }
}
