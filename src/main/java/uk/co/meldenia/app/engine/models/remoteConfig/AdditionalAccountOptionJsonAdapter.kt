/*
 * Converts AdditionalAccountOption to and from a JSON object using Moshi. Both the "name" and
 * "url" keys go through one shared nullable String adapter. fromJson gathers the fields into local
 * variables and builds the object only after the closing brace. Neither key is required.
 */
package uk.co.meldenia.app.engine.models.remoteConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalAccountOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdditionalAccountOption>() {
    /**
     * selectName returns the index of a key in this list, so 0 means "name" and 1 means "url".
     * Reordering these strings would swap the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "url",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalAccountOption)"

    override fun fromJson(reader: JsonReader): AdditionalAccountOption {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is missing and a key set to JSON null both leave its field null. If a key
            // appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 ->
                    name =
                        nullableStringAdapter.fromJson(
                            reader,
                        )
                1 ->
                    url =
                        nullableStringAdapter.fromJson(
                            reader,
                        )
                -1 -> {
                    // selectName returns -1 for any other key. Skipping both the name and its
                    // value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdditionalAccountOption(
            name = name,
            url = url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AdditionalAccountOption?,
    ) {
        // Writing a null option throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(
            writer,
            value_.name,
        )
        writer.name("url")
        nullableStringAdapter.toJson(
            writer,
            value_.url,
        )
        writer.endObject()
    }
}
