/*
 * Converts the offer-code prompt JSON object to and from EcommOfferCodePromptResponse with Moshi.
 * fromJson reads keys in any order into nullable locals, skips unknown ones, and builds the
 * response only after the object closes; toJson writes text and then emphasise.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EcommOfferCodePromptResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EcommOfferCodePromptResponse>() {
    /**
     * Index 0 is text and 1 is emphasise, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "emphasise")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "emphasise")

    /**
     * The capacity 50 is the exact result length: 21 for the prefix, 28 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("EcommOfferCodePromptResponse").append(')')}

    override fun fromJson(reader: JsonReader): EcommOfferCodePromptResponse {
        var text: String? = null
        var emphasise: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                // Both fields are required: an explicit null throws unexpectedNull here, while an
                // absent key throws missingProperty once the object ends.
                1 -> emphasise = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("emphasise", "emphasise", reader)
                -1 -> {
                    // An unmatched name is left unread by selectName, so the name and then its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EcommOfferCodePromptResponse(
            text = text ?: throw missingProperty("text", "text", reader),
            emphasise = emphasise ?: throw missingProperty("emphasise", "emphasise", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EcommOfferCodePromptResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("emphasise")
        listOfStringAdapter.toJson(writer, value_.emphasise)
        writer.endObject()
    }
}
