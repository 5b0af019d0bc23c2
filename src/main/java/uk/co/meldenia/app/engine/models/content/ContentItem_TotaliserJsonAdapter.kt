/*
 * Maps a JSON object holding `amount` and `text` to a ContentItem.Totaliser and back. The reader
 * walks the object's keys once, keeps each recognised value in a nullable local and skips the
 * rest, then builds the totaliser only after the closing brace. The writer emits `amount` and then
 * `text` with the same two adapters, which are fetched once per instance.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter implementation for [ContentItem.Totaliser].
 *
 * It reads and writes the `amount` and `text` fields.
 */
class ContentItem_TotaliserJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContentItem.Totaliser>() {

    /**
     * The order sets selectName's result: 0 is amount and 1 is text, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "text",
    )

    /**
     * amount is held as a Double, so a JSON 10 reads as 10.0.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "amount")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(").append("ContentItem.Totaliser").append(')')
        }

    override fun fromJson(reader: JsonReader): ContentItem.Totaliser {
        var amount: Double? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader
                    )

                // A JSON null for text throws immediately, naming the key and the reader's path.
                1 -> text =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here, and if both are absent, amount is checked first and is the
        // one reported.
        return ContentItem.Totaliser(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentItem.Totaliser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
