/*
 * Reads and writes a CauseListResponse as a JSON object with the keys causes and links, both
 * required and non-null. List adapters for CauseResponse and Link are resolved from Moshi when
 * this adapter is built. fromJson fills two locals while walking the object, skips unknown keys,
 * then checks that both keys were present before constructing the response. toJson writes causes
 * first, then links.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.links.Link

class CauseListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CauseListResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("causes", "links")

    private val listOfCauseResponseAdapter: JsonAdapter<List<CauseResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CauseResponse::class.java), emptySet(), "causes")

    private val listOfLinkAdapter: JsonAdapter<List<Link>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

    /**
     * 39 is the length of the label: 20 for GeneratedJsonAdapter plus 19 for (CauseListResponse).
     */
    override fun toString(): String =
        StringBuilder(39).append("GeneratedJsonAdapter(CauseListResponse)").toString()

    override fun fromJson(reader: JsonReader): CauseListResponse {
        var causes: List<CauseResponse>? = null
        var links: List<Link>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is causes and 1 is links, matching the options order; selectName leaves an
            // unmatched name unconsumed, so that name is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    causes = listOfCauseResponseAdapter.fromJson(reader)
                    if (causes == null) throw Util.unexpectedNull("causes", "causes", reader)
                }
                1 -> {
                    links = listOfLinkAdapter.fromJson(reader)
                    if (links == null) throw Util.unexpectedNull("links", "links", reader)
                }
            }
        }
        reader.endObject()

        // An empty list is accepted; only an absent key fails here, because an explicit null
        // already failed inside the loop.
        if (causes == null) throw Util.missingProperty("causes", "causes", reader)
        if (links == null) throw Util.missingProperty("links", "links", reader)

        return CauseListResponse(causes = causes, links = links)
    }

    override fun toJson(writer: JsonWriter, value: CauseListResponse?) {

        // Null is rejected here; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("causes")
        listOfCauseResponseAdapter.toJson(writer, value.causes)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, value.links)
        writer.endObject()
    }
}
