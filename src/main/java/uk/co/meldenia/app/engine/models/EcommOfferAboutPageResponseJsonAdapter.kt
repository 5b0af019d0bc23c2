/*
 * Converts the offer about-page JSON object to and from EcommOfferAboutPageResponse with Moshi.
 * The constructor gets one delegate adapter per field type from the given Moshi. fromJson walks
 * the object once, matching keys against the options table into local variables, and builds the
 * data class only after the object closes. toJson writes all eight keys in a fixed order through
 * the same delegates.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EcommOfferAboutPageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EcommOfferAboutPageResponse>() {
    /**
     * The key order fixes the indices selectName returns below, so 0 is heading and 7 is
     * includedHeader; reordering these strings without renumbering the when branches sends values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "subheading",
        "validTo", "additionalInfo", "excluded", "excludedHeader", "included",
        "includedHeader")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "heading")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "excluded")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "excludedHeader")

    /**
     * The capacity 49 is the exact result length: 21 characters of prefix, 27 for the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("EcommOfferAboutPageResponse").append(')') }

    override fun fromJson(reader: JsonReader): EcommOfferAboutPageResponse {
        var heading: String? = null
        var subHeading: String? = null
        var validTo: String? = null
        var additionalInfo: String? = null
        var excluded: List<String>? = null
        var excludedHeader: String? = null
        var included: List<String>? = null
        var includedHeader: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, while an absent
                // key fails later with missingProperty; a repeated key overwrites the earlier
                // value.
                0 -> heading = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("heading", "heading", reader)
                1 -> subHeading = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("subHeading", "subheading", reader)
                2 -> validTo = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("validTo", "validTo", reader)
                3 -> additionalInfo = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("additionalInfo", "additionalInfo", reader)
                // For optional fields an absent key and an explicit null both leave null, so
                // callers cannot tell them apart.
                4 -> excluded = nullableListOfStringAdapter.fromJson(reader)
                5 -> excludedHeader = nullableStringAdapter.fromJson(reader)
                6 -> included = nullableListOfStringAdapter.fromJson(reader)
                7 -> includedHeader = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, even a nested object, must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only the four required keys yields null lists and headers;
        // leaving out validTo instead throws missingProperty naming validTo.
        return EcommOfferAboutPageResponse(
            heading = heading ?: throw missingProperty("heading", "heading", reader),
            subHeading = subHeading ?: throw missingProperty("subHeading", "subheading", reader),
            validTo = validTo ?: throw missingProperty("validTo", "validTo", reader),
            additionalInfo = additionalInfo ?: throw missingProperty("additionalInfo", "additionalInfo", reader),
            excluded = excluded,
            excludedHeader = excludedHeader,
            included = included,
            includedHeader = includedHeader
        )
    }

    override fun toJson(writer: JsonWriter, value_: EcommOfferAboutPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("subheading")
        stringAdapter.toJson(writer, value_.subHeading)
        writer.name("validTo")
        stringAdapter.toJson(writer, value_.validTo)
        writer.name("additionalInfo")
        stringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("excluded")
        nullableListOfStringAdapter.toJson(writer, value_.excluded)
        writer.name("excludedHeader")
        nullableStringAdapter.toJson(writer, value_.excludedHeader)
        writer.name("included")
        nullableListOfStringAdapter.toJson(writer, value_.included)
        writer.name("includedHeader")
        nullableStringAdapter.toJson(writer, value_.includedHeader)
        writer.endObject()
    }
}
