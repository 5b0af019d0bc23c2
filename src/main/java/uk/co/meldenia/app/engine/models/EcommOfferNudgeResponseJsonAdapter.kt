/*
 * Converts EcommOfferNudgeResponse to and from a JSON object with the keys text and emphasise.
 * fromJson matches each key against a prebuilt options table by index and hands the value to a
 * String or List<String> adapter taken from Moshi. Each value goes into a nullable local, so keys
 * may arrive in any order and a repeated key overwrites the earlier value. The object is built
 * only after the closing brace, when any key still unset causes a failure.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EcommOfferNudgeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EcommOfferNudgeResponse>() {

    /**
     * selectName returns the position in this list, 0 for text and 1 for emphasise, and the when
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "emphasise")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "emphasise"
    )

    override fun toString(): String = "GeneratedJsonAdapter(EcommOfferNudgeResponse)"

    override fun fromJson(reader: JsonReader): EcommOfferNudgeResponse {
        var text: String? = null
        var emphasise: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once, naming the field, rather than leaving
                    // the local unset.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                }
                1 -> {
                    emphasise = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emphasise",
                        "emphasise",
                        reader
                    )
                }
                -1 -> {
                    // A -1 from selectName means the key is not in options, so the name and its
                    // whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key is reported only here, after endObject, so the whole object has already
        // been consumed when this throws.
        return EcommOfferNudgeResponse(
            text = text ?: throw Util.missingProperty(
                "text",
                "text",
                reader
            ),
            emphasise = emphasise ?: throw Util.missingProperty(
                "emphasise",
                "emphasise",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, response: EcommOfferNudgeResponse?) {
        val source = response ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, source.text)
        writer.name("emphasise")
        listOfStringAdapter.toJson(writer, source.emphasise)
        writer.endObject()
    }
}
