/*
 * Reads and writes the JSON form of OffersResponse through Moshi, and all three of its properties
 * are required. Construction gets delegates for the selection-limit map, the offer list and the
 * link list, and the offer list delegate handles each OfferResponse element in turn. fromJson
 * accepts keys in any order and validates them after the object closes. toJson writes the three
 * keys in a fixed order.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.links.Link

internal class OffersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OffersResponse>() {

    /**
     * Indices 0 to 2 here are the branch numbers in fromJson, so keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "maximumSelectionsByOfferType",
        "offers",
        "links",
    )

    /**
     * Int::class.javaObjectType gives boxed Integer, the form a generic Map type argument needs.
     */
    private val mapOfOfferTypeIntAdapter: JsonAdapter<Map<OfferType, Int>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, OfferType::class.java, Int::class.javaObjectType),
            emptySet<Annotation>(),
            "maximumSelectionsByOfferType",
        )

    private val listOfOfferResponseAdapter: JsonAdapter<List<OfferResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OfferResponse::class.java),
            emptySet<Annotation>(),
            "offers",
        )

    private val listOfLinkAdapter: JsonAdapter<List<Link>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Link::class.java),
            emptySet<Annotation>(),
            "links",
        )

    /**
     * 36 is the exact length of the label: 21 prefix characters, 14 for OffersResponse and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OffersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OffersResponse {
        reader.beginObject()
        var maximumSelectionsByOfferType: Map<OfferType, Int>? = null
        var offers: List<OfferResponse>? = null
        var links: List<Link>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any of the three keys fails at once, while an absent key
                    // fails only after the loop.
                    maximumSelectionsByOfferType =
                        mapOfOfferTypeIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "maximumSelectionsByOfferType",
                                "maximumSelectionsByOfferType",
                                reader,
                            )
                }

                1 -> {
                    offers =
                        listOfOfferResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers", "offers", reader)
                }

                2 -> {
                    links = listOfLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are reported one at a time: first maximumSelectionsByOfferType, then
        // offers, then links.
        if (maximumSelectionsByOfferType == null) {
            throw Util.missingProperty("maximumSelectionsByOfferType", "maximumSelectionsByOfferType", reader)
        }
        if (offers == null) {
            throw Util.missingProperty("offers", "offers", reader)
        }
        if (links == null) {
            throw Util.missingProperty("links", "links", reader)
        }
        return OffersResponse(
            maximumSelectionsByOfferType = maximumSelectionsByOfferType,
            offers = offers,
            links = links,
        )
    }

    override fun toJson(writer: JsonWriter, response: OffersResponse?) {
        // Only non-null values are accepted; wrap this adapter with nullSafe() to write null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maximumSelectionsByOfferType")
        mapOfOfferTypeIntAdapter.toJson(writer, response.maximumSelectionsByOfferType)
        writer.name("offers")
        listOfOfferResponseAdapter.toJson(writer, response.offers)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, response.links)
        writer.endObject()
    }
}
