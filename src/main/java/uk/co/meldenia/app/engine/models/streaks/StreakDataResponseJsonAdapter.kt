/*
 * Reads and writes StreakDataResponse JSON using Moshi. The "entries" array is handed to a
 * List<StreakItemResponse> adapter resolved from the supplied Moshi instance. How each item
 * decodes therefore depends on whatever adapter that instance provides for StreakItemResponse.
 * Unlike the optional string fields elsewhere, entries is required and may not be null.
 */
package uk.co.meldenia.app.engine.models.streaks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StreakDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreakDataResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "entries",
        )

    /**
     * The last argument, "entries", is the property name that Moshi puts in error messages. It
     * does not affect decoding.
     */
    private val listOfStreakItemResponseAdapter: JsonAdapter<List<StreakItemResponse>> =
        moshi.adapter<List<StreakItemResponse>>(
            Types.newParameterizedType(
                List::class.java,
                StreakItemResponse::class.java,
            ),
            emptySet(),
            "entries",
        )

    override fun toString(): String = "GeneratedJsonAdapter(StreakDataResponse)"

    override fun fromJson(reader: JsonReader): StreakDataResponse {
        var entries: List<StreakItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    entries = listOfStreakItemResponseAdapter.fromJson(reader)
                    // If the array is an explicit JSON null, decoding fails at once and the error
                    // names the key. The missing-key check further down is never reached in that
                    // case.
                    if (entries == null) {
                        throw Util.unexpectedNull("entries", "entries", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped whole, name and value together, so that extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only when the object had no "entries" key at all. An empty array passes and
        // yields an empty list.
        if (entries == null) {
            throw Util.missingProperty("entries", "entries", reader)
        }
        return StreakDataResponse(
            entries = entries,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StreakDataResponse?,
    ) {
        // Passing a null response throws. Nothing is written in that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entries")
        listOfStreakItemResponseAdapter.toJson(
            writer,
            value_.entries,
        )
        writer.endObject()
    }
}
