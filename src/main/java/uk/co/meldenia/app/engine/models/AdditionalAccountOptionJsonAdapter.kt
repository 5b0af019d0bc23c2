/*
 * Reads and writes AdditionalAccountOption as a JSON object with optional name and url string
 * fields. fromJson walks the object once, matches each key against the options table and passes
 * each value to one shared nullable String adapter, so a key absent from the JSON leaves that
 * field null. toJson always writes both keys and emits JSON null for null fields.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalAccountOptionJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalAccountOption>() {
    /**
     * selectName returns each name's index here, 0 for name and 1 for url, and the when branches
     * in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AdditionalAccountOption").append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalAccountOption {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and unknown keys are skipped along with
            // their values, so extra fields never fail the parse.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdditionalAccountOption(
            name = name,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalAccountOption?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
