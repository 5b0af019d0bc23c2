/*
 * Maps a Totaliser to a JSON object holding a numeric "amount" and a "text" string, reading the
 * keys in any order and ignoring unknown ones. Values stay in nullable locals during the scan so
 * that presence can be checked once the object closes. A null or absent field throws instead of
 * taking a default.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ContentItem_TotaliserJsonAdapter(moshi: Moshi) : JsonAdapter<ContentItem.Totaliser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "text")

    /**
     * Asks for the adapter of the primitive double type; the parsed value is still kept as a
     * nullable Double so that a missing key can be detected.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(ContentItem.Totaliser)"

    override fun fromJson(reader: JsonReader): ContentItem.Totaliser {
        var amount: Double? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
            }
        }
        reader.endObject()
        return ContentItem.Totaliser(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    /**
     * Writes "amount" before "text", the same order as options, and throws NullPointerException
     * for a null Totaliser unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ContentItem.Totaliser?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
