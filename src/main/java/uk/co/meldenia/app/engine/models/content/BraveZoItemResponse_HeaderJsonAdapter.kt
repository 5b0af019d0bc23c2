/*
 * Converts a Header to and from a JSON object with a single required string key, text. fromJson
 * skips every other key, and it fails if text is missing or is JSON null. toJson writes text
 * inside an object.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.Header>() {
    /**
     * Since text is the only option, selectName yields 0 for text and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String {
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(")
        sb.append("BraveZoItemResponse.Header")
        sb.append(')')
        val sb2 = sb.toString()
        return sb2
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.Header {
        reader.beginObject()
        // The value stays null until text is read, and a later duplicate text replaces an earlier
        // one.
        var text: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            if (index != -1) {
                if (index == 0) {
                    text = this.stringAdapter.fromJson(reader)
                    if (text == null) {
                        // An explicit null fails at once with the reader path, while an absent key
                        // fails only after the object ends.
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        if (text != null) {
            return BraveZoItemResponse.Header(text)
        }
        throw Util.missingProperty("text", "text", reader)
    }

    override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.Header?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("text")
            this.stringAdapter.toJson(writer, value_.text)
            writer.endObject()
            return
        }
        // A null header is rejected, and nullSafe() is needed to write a JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
