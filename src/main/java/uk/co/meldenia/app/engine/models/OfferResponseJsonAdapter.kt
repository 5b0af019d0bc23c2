/*
 * Reads and writes the JSON form of OfferResponse through Moshi. The constructor gets one delegate
 * adapter per value type from the given Moshi instance, and every property of that type shares it.
 * fromJson fills local variables from the keys it finds, in any order. Once the object closes it
 * checks the required ones and builds OfferResponse. toJson writes all twelve properties in a
 * fixed order, and the options table gives each key the index that fromJson's branches switch on.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import uk.co.meldenia.app.engine.models.links.Link

internal class OfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfferResponse>() {

    /**
     * Order matters here: selectName returns a key's position in this list, so the branch numbers
     * in fromJson must match it, and adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "heading",
        "subheading",
        "validFrom",
        "validTo",
        "shortBarcode",
        "longBarcode",
        "selected",
        "redeemed",
        "type",
        "isCoopOffer",
        "links",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "subheading")
    /**
     * Moshi has no built-in java.time support, so the Moshi instance passed in must supply a
     * ZonedDateTime adapter or this lookup fails when the adapter is constructed.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet<Annotation>(), "validFrom")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "selected")
    private val nullableOfferTypeAdapter: JsonAdapter<OfferType?> =
        moshi.adapter(OfferType::class.java, emptySet<Annotation>(), "type")
    /**
     * javaObjectType asks for boxed Boolean, so a JSON null is kept as null here, unlike selected
     * and redeemed, where null is rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "isCoopOffer")
    private val listOfLinkAdapter: JsonAdapter<List<Link>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Link::class.java), emptySet<Annotation>(),
            "links",
        )

    /**
     * Capacity 35 is exactly the length of the result: 21 characters of prefix, 13 for
     * OfferResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OfferResponse").append(')')
    }

    /**
     * Expects the reader to be at a JSON object, since beginObject throws otherwise. Each local
     * stays null until its key is seen, which is how absent keys are told apart after the loop.
     */
    override fun fromJson(reader: JsonReader): OfferResponse {
        reader.beginObject()
        var id: String? = null
        var heading: String? = null
        var subheading: String? = null
        var validFrom: java.time.ZonedDateTime? = null
        var validTo: java.time.ZonedDateTime? = null
        var shortBarcode: String? = null
        var longBarcode: String? = null
        var selected: Boolean? = null
        var redeemed: Boolean? = null
        var type: OfferType? = null
        var isCoopOffer: Boolean? = null
        var links: List<Link>? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Required fields reject an explicit JSON null as soon as it is read, while a
                    // missing key is caught only after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                }

                2 -> {
                    // Optional fields treat null and absence alike and stay null in the result.
                    subheading = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    validFrom =
                        zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFrom", "validFrom", reader)
                }

                4 -> {
                    validTo =
                        zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validTo", "validTo", reader)
                }

                5 -> {
                    shortBarcode = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    longBarcode = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    selected =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                }

                8 -> {
                    redeemed =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeemed", "redeemed", reader)
                }

                9 -> {
                    type = nullableOfferTypeAdapter.fromJson(reader)
                }

                10 -> {
                    isCoopOffer = nullableBooleanAdapter.fromJson(reader)
                }

                11 -> {
                    links = listOfLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in this order, so an object missing both id and links reports only id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (heading == null) {
            throw Util.missingProperty("heading", "heading", reader)
        }
        if (validFrom == null) {
            throw Util.missingProperty("validFrom", "validFrom", reader)
        }
        if (validTo == null) {
            throw Util.missingProperty("validTo", "validTo", reader)
        }
        if (selected == null) {
            throw Util.missingProperty("selected", "selected", reader)
        }
        if (redeemed == null) {
            throw Util.missingProperty("redeemed", "redeemed", reader)
        }
        if (links == null) {
            throw Util.missingProperty("links", "links", reader)
        }
        // The null checks above smart-cast each required local to non-null, which lets them pass
        // straight to the constructor.
        return OfferResponse(
            id = id,
            heading = heading,
            subheading = subheading,
            validFrom = validFrom,
            validTo = validTo,
            shortBarcode = shortBarcode,
            longBarcode = longBarcode,
            selected = selected,
            redeemed = redeemed,
            type = type,
            isCoopOffer = isCoopOffer,
            links = links,
        )
    }

    /**
     * A null value throws, so callers that must write null have to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: OfferResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All twelve names are written, optional ones included; whether a null optional value
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("heading")
        stringAdapter.toJson(writer, response.heading)
        writer.name("subheading")
        nullableStringAdapter.toJson(writer, response.subheading)
        writer.name("validFrom")
        zonedDateTimeAdapter.toJson(writer, response.validFrom)
        writer.name("validTo")
        zonedDateTimeAdapter.toJson(writer, response.validTo)
        writer.name("shortBarcode")
        nullableStringAdapter.toJson(writer, response.shortBarcode)
        writer.name("longBarcode")
        nullableStringAdapter.toJson(writer, response.longBarcode)
        writer.name("selected")
        booleanAdapter.toJson(writer, response.selected)
        writer.name("redeemed")
        booleanAdapter.toJson(writer, response.redeemed)
        writer.name("type")
        nullableOfferTypeAdapter.toJson(writer, response.type)
        writer.name("isCoopOffer")
        nullableBooleanAdapter.toJson(writer, response.isCoopOffer)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, response.links)
        writer.endObject()
    }
}
