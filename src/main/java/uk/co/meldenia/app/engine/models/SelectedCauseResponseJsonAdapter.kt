/*
 * Converts SelectedCauseResponse to and from a JSON object with the keys causeSelection and links.
 * Reading hands each value to the nested adapter: the SelectedCause adapter for causeSelection and
 * a List<Link> adapter for links. causeSelection may be null or absent and becomes null in both
 * cases. links must be present and non-null. Writing emits both keys in order.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import uk.co.meldenia.app.engine.models.links.Link

class SelectedCauseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedCauseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("causeSelection", "links")

    private val nullableSelectedCauseAdapter: JsonAdapter<SelectedCause?> = moshi.adapter(SelectedCause::class.java,
            emptySet(), "causeSelection")

    /**
     * The parameterized type lets Moshi resolve an adapter for List<Link> as a whole, not only for
     * raw List.
     */
    private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Link::class.java), emptySet(), "links")

    /**
     * 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for "SelectedCauseResponse" and 1
     * for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SelectedCauseResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectedCauseResponse {
        var causeSelection: SelectedCause? = null
        var links: List<Link>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check here, so {"causeSelection":null} and an object without the key
                // both leave causeSelection null.
                0 -> causeSelection = nullableSelectedCauseAdapter.fromJson(reader)
                // An explicit null for links fails immediately, while an absent key fails later at
                // construction.
                1 -> links = listOfLinkAdapter.fromJson(reader) ?: throw unexpectedNull("links", "links", reader)
            }
        }
        reader.endObject()
        return SelectedCauseResponse(
                causeSelection = causeSelection,
                links = links ?: throw missingProperty("links", "links", reader))
    }

    override fun toJson(writer: JsonWriter, value: SelectedCauseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("causeSelection")
        // A null causeSelection is passed straight to the nullable adapter instead of being
        // skipped, so the key is always written.
        nullableSelectedCauseAdapter.toJson(writer, value.causeSelection)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, value.links)
        writer.endObject()
    }
}
