/*
 * Reads and writes a CoopLiveBannerState as a JSON object with a `text` string and an `images`
 * string array. fromJson fills nullable locals while it scans keys, skips anything unrecognised
 * and constructs the state once the object closes, so both keys are required and must be non-null.
 * toJson writes them back in the order text, then images.
 */
package uk.co.meldenia.app.engine.models.cooplive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CoopLiveBannerStateJsonAdapter(moshi: Moshi) : JsonAdapter<CoopLiveBannerState>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "images")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The adapter is built from a parameterized List<String> type so Moshi knows the element type
     * at runtime despite erasure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images")

    override fun toString(): String = "GeneratedJsonAdapter(CoopLiveBannerState)"

    override fun fromJson(reader: JsonReader): CoopLiveBannerState {
        var text: String? = null
        var images: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                // An empty array is accepted and gives an empty list; only a JSON null or an
                // absent key fails.
                1 -> images = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoopLiveBannerState(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CoopLiveBannerState?) {
        // Writing requires a non-null state, so callers must wrap this adapter with nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("images")
        listOfStringAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
