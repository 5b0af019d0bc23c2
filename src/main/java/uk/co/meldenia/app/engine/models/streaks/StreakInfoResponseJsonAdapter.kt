/*
 * Reads and writes StreakInfoResponse JSON using Moshi. The single required "introduction" key is
 * delegated to a List<ContentItem> adapter resolved from the supplied Moshi instance. Items are
 * therefore decoded by whatever adapter that instance provides for ContentItem. fromJson collects
 * the list first and builds the object only after the whole JSON object has been read.
 */
package uk.co.meldenia.app.engine.models.streaks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.content.ContentItem

class StreakInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreakInfoResponse>() {
    /**
     * This list has a single entry, so selectName returns either 0 for "introduction" or -1 for
     * any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "introduction",
        )

    private val listOfContentItemAdapter: JsonAdapter<List<ContentItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContentItem::class.java,
            ),
            emptySet(),
            "introduction",
        )

    override fun toString(): String = "GeneratedJsonAdapter(StreakInfoResponse)"

    override fun fromJson(reader: JsonReader): StreakInfoResponse {
        var introduction: List<ContentItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    introduction = listOfContentItemAdapter.fromJson(reader)
                    // If "introduction" is an explicit JSON null, decoding fails here with an
                    // unexpected-null error. Reading it as an empty list would be the wrong
                    // result.
                    if (introduction == null) {
                        throw Util.unexpectedNull("introduction", "introduction", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys and their values, including nested objects or arrays, are
                    // skipped as a whole. This keeps the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only when the key never appeared. A JSON object of {"introduction": []}
        // passes this check and yields an empty list.
        if (introduction == null) {
            throw Util.missingProperty("introduction", "introduction", reader)
        }
        return StreakInfoResponse(
            introduction = introduction,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StreakInfoResponse?,
    ) {
        // Passing a null value throws, so callers that need to write null must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains exactly one key, "introduction", written as the array that
        // the item adapter produces.
        writer.beginObject()
        writer.name("introduction")
        listOfContentItemAdapter.toJson(
            writer,
            value_.introduction,
        )
        writer.endObject()
    }
}
