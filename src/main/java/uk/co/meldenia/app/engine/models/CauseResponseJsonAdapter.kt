/*
 * Reads and writes a CauseResponse as a JSON object with a required cause and a required links
 * list. The cause value goes to whatever adapter Moshi resolves for Cause, and links goes to a
 * List<Link> adapter. fromJson skips unknown keys and lets a repeated key overwrite the earlier
 * one, then throws if either key never appeared. toJson writes cause before links.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.links.Link

class CauseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CauseResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cause", "links")

    private val causeAdapter: JsonAdapter<Cause> =
        moshi.adapter(Cause::class.java, emptySet(), "cause")

    private val listOfLinkAdapter: JsonAdapter<List<Link>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

    /**
     * 35 equals 20 for GeneratedJsonAdapter plus 15 for (CauseResponse).
     */
    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(CauseResponse)").toString()

    override fun fromJson(reader: JsonReader): CauseResponse {
        var cause: Cause? = null
        var links: List<Link>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null cause throws unexpectedNull here at once; a missing cause is caught
                    // only after endObject.
                    cause = causeAdapter.fromJson(reader)
                    if (cause == null) throw Util.unexpectedNull("cause", "cause", reader)
                }
                1 -> {
                    links = listOfLinkAdapter.fromJson(reader)
                    if (links == null) throw Util.unexpectedNull("links", "links", reader)
                }
            }
        }
        reader.endObject()
        if (cause == null) throw Util.missingProperty("cause", "cause", reader)
        if (links == null) throw Util.missingProperty("links", "links", reader)

        return CauseResponse(cause = cause, links = links)
    }

    override fun toJson(writer: JsonWriter, value: CauseResponse?) {

        // Writing a null CauseResponse throws, so nullSafe() must wrap this adapter to emit JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cause")
        causeAdapter.toJson(writer, value.cause)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, value.links)
        writer.endObject()
    }
}
