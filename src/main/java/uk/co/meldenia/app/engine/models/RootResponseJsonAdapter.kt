/*
 * Moshi adapter that reads and writes RootResponse as a JSON object whose only mapped key is
 * links, delegating the list itself to an adapter for List<Link>. Reading ignores unknown keys and
 * fails when links is missing or null; writing refuses a null value.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.links.Link

class RootResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RootResponse>() {
    /**
     * selectName returns 0 for "links", the only entry here, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("links")

    private val listOfLinkAdapter: JsonAdapter<List<Link>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Link::class.java,
            ),
            emptySet(),
            "links",
        )

    override fun fromJson(reader: JsonReader): RootResponse {
        var links: List<Link>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    links =
                        listOfLinkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "links",
                                "links",
                                reader,
                            )
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RootResponse(
            links = links ?: throw Util.missingProperty("links", "links", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RootResponse?,
    ) {
        // Callers wanting null written as JSON null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        listOfLinkAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("RootResponse")
        append(')')
    }
}
