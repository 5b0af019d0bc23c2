/*
 * Converts AppResponse to and from a JSON object with a single "links" key, delegating the list to
 * a List<Link> adapter built from the given Moshi. On reading, unknown keys are skipped. A null or
 * absent "links" throws. Writing a null value throws rather than emitting JSON null.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.links.Link

class AppResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppResponse>() {

    override fun fromJson(reader: JsonReader): AppResponse {
        var links: List<Link>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null list is rejected here.
                0 -> links = this.listOfLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("links", "links", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object must be consumed before deciding whether "links" was missing.
        reader.endObject()
        return AppResponse(
            links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    private val options: JsonReader.Options = JsonReader.Options.of("links")
    /**
     * Each Link is parsed by whatever adapter this Moshi instance provides for Link.
     */
    private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

    override fun toString() = "GeneratedJsonAdapter(AppResponse)"

    override fun toJson(writer: JsonWriter, value: AppResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        this.listOfLinkAdapter.toJson(writer, value.links)
        writer.endObject()
    }
}
