/*
 * Converts SelectedCause to and from a JSON object with the keys causeId, causeNickname,
 * causeTotal and ended; the JSON key causeNickname feeds the Kotlin property name. Reading makes
 * one pass over the object and matches each key by its index in the options table. Unknown keys
 * are skipped, and an explicit null is rejected at once. Once the object closes, any field that
 * never appeared raises missingProperty. Writing always emits all four keys in a fixed order, and
 * the field adapters are looked up from the Moshi instance once, at construction.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SelectedCauseJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedCause>() {
    /**
     * The index of each key here is the branch number in fromJson's when, so reordering this list
     * without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("causeId", "causeNickname", "causeTotal",
            "ended")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "causeId")

    /**
     * The third argument only labels the property for Moshi's error messages; the JSON key read
     * and written is still causeNickname.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "ended")

    /**
     * The capacity of 35 equals the output length: 21 characters for "GeneratedJsonAdapter(", 13
     * for "SelectedCause" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SelectedCause").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectedCause {
        // Each local stays null until its key is read, which is how the constructor call below
        // tells a missing key from a present one.
        var causeId: Int? = null
        var name: String? = null
        var causeTotal: Int? = null
        var ended: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> causeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("causeId", "causeId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "causeNickname", reader)
                2 -> causeTotal = intAdapter.fromJson(reader) ?: throw unexpectedNull("causeTotal", "causeTotal", reader)
                3 -> ended = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("ended", "ended", reader)
            }
        }
        reader.endObject()
        // All four properties are required, so an object such as {"causeId":1} fails here, naming
        // causeNickname as absent.
        return SelectedCause(
                causeId = causeId ?: throw missingProperty("causeId", "causeId", reader),
                name = name ?: throw missingProperty("name", "causeNickname", reader),
                causeTotal = causeTotal ?: throw missingProperty("causeTotal", "causeTotal", reader),
                ended = ended ?: throw missingProperty("ended", "ended", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SelectedCause?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("causeId")
        intAdapter.toJson(writer, value.causeId)
        writer.name("causeNickname")
        stringAdapter.toJson(writer, value.name)
        writer.name("causeTotal")
        intAdapter.toJson(writer, value.causeTotal)
        writer.name("ended")
        booleanAdapter.toJson(writer, value.ended)
        writer.endObject()
    }
}
