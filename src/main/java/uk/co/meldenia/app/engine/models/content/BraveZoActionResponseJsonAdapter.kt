/*
 * Converts BraveZoActionResponse to and from a JSON object with the keys text, type and links, and
 * hands each value to the adapter Moshi supplies for its type. fromJson reads the keys in any
 * order into local nulls and skips unknown keys. After the closing brace it builds the object, and
 * throws if text or links is missing or null. The type key may be absent or null. toJson always
 * writes all three keys in one fixed order.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BraveZoActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BraveZoActionResponse>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, so the branches in fromJson must keep the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "links")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "text"
    )

    /**
     * fromJson stores this adapter's result with no null check, so a null result simply leaves
     * type null.
     */
    private val nullableBraveZoButtonTypeAdapter:
        JsonAdapter<BraveZoButtonType?> =
        moshi.adapter<BraveZoButtonType?>(
            BraveZoButtonType::class.java,
            emptySet(),
            "type"
        )

    private val listOfBraveZoLinkResponseAdapter: JsonAdapter<List<BraveZoLinkResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BraveZoLinkResponse::class.java),
        emptySet(),
        "links"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(BraveZoActionResponse)"

    override fun fromJson(reader: JsonReader): BraveZoActionResponse {
        var text: String? = null
        var type: BraveZoButtonType? = null
        var links: List<BraveZoLinkResponse>? = null
        // The reads below rely on the reader being positioned at the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A text key with a JSON null value throws here; a missing text key throws
                    // later, when the object is built.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                }
                1 -> {
                    type = nullableBraveZoButtonTypeAdapter.fromJson(reader)
                }
                2 -> {
                    links = listOfBraveZoLinkResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "links",
                        "links",
                        reader
                    )
                }
            }
        }
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // just reassigns its local.
        reader.endObject()
        // Required keys are checked only after endObject, so the whole object is consumed before a
        // missing property is reported.
        return BraveZoActionResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            type = type,
            links = links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: BraveZoActionResponse?) {
        // A null value throws instead of writing JSON null; a nullSafe wrapper is needed to write
        // nulls.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, response.text)
        writer.name("type")
        nullableBraveZoButtonTypeAdapter.toJson(writer, response.type)
        writer.name("links")
        listOfBraveZoLinkResponseAdapter.toJson(writer, response.links)
        writer.endObject()
    }
}
