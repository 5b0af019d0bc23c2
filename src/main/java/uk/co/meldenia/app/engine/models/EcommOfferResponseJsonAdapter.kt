/*
 * Converts EcommOfferResponse to and from a JSON object with five keys: id, code, codePrompt,
 * nudge and aboutPage. Each nested section is passed to the adapter Moshi supplies for its type,
 * so the nudge goes through whichever adapter Moshi resolves for EcommOfferNudgeResponse. fromJson
 * gathers values into nullable locals as keys appear, skips unknown keys, and builds the result
 * after the closing brace. toJson writes the five keys in a fixed order, whatever order they were
 * read in.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EcommOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EcommOfferResponse>() {

    /**
     * Positions 0 to 4 here are the indices that selectName returns. Reordering this list without
     * changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "codePrompt", "nudge", "aboutPage")
    /**
     * Shared by both id and code, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    /**
     * Adapters are looked up once, at construction, so a type that Moshi cannot adapt fails when
     * this adapter is created rather than during parsing.
     */
    private val ecommOfferCodePromptResponseAdapter: JsonAdapter<EcommOfferCodePromptResponse> = moshi.adapter(
        EcommOfferCodePromptResponse::class.java,
        emptySet(),
        "codePrompt"
    )
    private val ecommOfferNudgeResponseAdapter: JsonAdapter<EcommOfferNudgeResponse> = moshi.adapter(
        EcommOfferNudgeResponse::class.java,
        emptySet(),
        "nudge"
    )
    private val ecommOfferAboutPageResponseAdapter: JsonAdapter<EcommOfferAboutPageResponse> = moshi.adapter(
        EcommOfferAboutPageResponse::class.java,
        emptySet(),
        "aboutPage"
    )

    override fun toString(): String = "GeneratedJsonAdapter(EcommOfferResponse)"

    override fun fromJson(reader: JsonReader): EcommOfferResponse {
        var id: String? = null
        var code: String? = null
        var codePrompt: EcommOfferCodePromptResponse? = null
        var nudge: EcommOfferNudgeResponse? = null
        var aboutPage: EcommOfferAboutPageResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, because each branch simply
            // reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any of the five fields throws immediately, naming
                    // that field, instead of being treated as absent.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                }
                2 -> {
                    codePrompt = ecommOfferCodePromptResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "codePrompt",
                        "codePrompt",
                        reader
                    )
                }
                3 -> {
                    nudge = ecommOfferNudgeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nudge",
                        "nudge",
                        reader
                    )
                }
                4 -> {
                    aboutPage = ecommOfferAboutPageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aboutPage",
                        "aboutPage",
                        reader
                    )
                }
                -1 -> {
                    // Unknown keys, including any nested objects under them, are skipped whole, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The fields are checked in declaration order, so only the first missing one is reported.
        // For example, an object lacking both code and nudge fails naming code. The check runs
        // after endObject, once the whole object has been read.
        return EcommOfferResponse(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            code = code ?: throw Util.missingProperty(
                "code",
                "code",
                reader
            ),
            codePrompt = codePrompt ?: throw Util.missingProperty(
                "codePrompt",
                "codePrompt",
                reader
            ),
            nudge = nudge ?: throw Util.missingProperty(
                "nudge",
                "nudge",
                reader
            ),
            aboutPage = aboutPage ?: throw Util.missingProperty(
                "aboutPage",
                "aboutPage",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, response: EcommOfferResponse?) {
        val source = response ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // The output always has all five keys in this order, and each nested value is written by
        // the same adapter that reads it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, source.id)
        writer.name("code")
        stringAdapter.toJson(writer, source.code)
        writer.name("codePrompt")
        ecommOfferCodePromptResponseAdapter.toJson(writer, source.codePrompt)
        writer.name("nudge")
        ecommOfferNudgeResponseAdapter.toJson(writer, source.nudge)
        writer.name("aboutPage")
        ecommOfferAboutPageResponseAdapter.toJson(writer, source.aboutPage)
        writer.endObject()
    }
}
