/*
 * Converts a HorizontalDivider, which carries no fields, to and from JSON. Reading accepts any
 * object, discards all its contents and returns a new divider, while writing always produces an
 * empty object {}.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BraveZoItemResponse_HorizontalDividerJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.HorizontalDivider>() {
    /**
     * No names are registered, so selectName returns -1 for every key and each key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        val sb = StringBuilder(68)
        sb.append("GeneratedJsonAdapter(")
        sb.append("BraveZoItemResponse.HorizontalDivider")
        sb.append(')')
        val sb2 = sb.toString()
        return sb2
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.HorizontalDivider {
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            if (index == -1) {
                // Skipping keeps the reader aligned, so an input such as {"a":{"b":1}} still
                // yields a divider.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return BraveZoItemResponse.HorizontalDivider()
    }

    override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.HorizontalDivider?) {
        if (value_ != null) {
            writer.beginObject()
            writer.endObject()
            return
        }
        // Writing a null divider fails, unlike reading, which never returns null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
