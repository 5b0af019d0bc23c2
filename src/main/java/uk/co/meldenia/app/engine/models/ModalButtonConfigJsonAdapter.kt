/*
 * Reads and writes ModalButtonConfig as a JSON object with the hyphenated keys "background-colour"
 * and "text-colour". Both fields go through one shared nullable String adapter. Neither key is
 * required: a key that is absent or null leaves its field null, and unknown keys are skipped.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json adapter used to serialize and de-serialize the [ModalButtonConfig] model.
 */
class ModalButtonConfigJsonAdapter(
    moshi: Moshi
): JsonAdapter<ModalButtonConfig>() {

    /**
     * selectName returns 0 or 1 by position in this list, and the when branches in fromJson depend
     * on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("background-colour", "text-colour")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    override fun toString(): String = "GeneratedJsonAdapter(ModalButtonConfig)"

    override fun fromJson(reader: JsonReader): ModalButtonConfig {
        reader.beginObject()
        var backgroundColor: String? = null
        var textColor: String? = null
        // A key seen twice keeps its last value. For example, two "text-colour" entries leave
        // textColor holding the second one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                1 -> textColor = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ModalButtonConfig(
            backgroundColor = backgroundColor,
            textColor = textColor,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModalButtonConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background-colour")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("text-colour")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }
}
