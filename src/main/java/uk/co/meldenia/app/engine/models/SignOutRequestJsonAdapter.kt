/*
 * Converts SignOutRequest to and from a JSON object with the keys clientId and sessionId. Both are
 * required strings, read in any order in a single pass. Unknown keys are skipped, and an explicit
 * null fails at once. An absent key fails when the object is built. Writing emits clientId then
 * sessionId.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SignOutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignOutRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "sessionId")

    /**
     * One string adapter serves both fields; the "clientId" label affects only error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    /**
     * 36 is the output length: 21 for "GeneratedJsonAdapter(", 14 for "SignOutRequest" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SignOutRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SignOutRequest {
        var clientId: String? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 0 is clientId and branch 1 is sessionId, following their order in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clientId", "clientId", reader)
                // A repeated sessionId key keeps only its last value.
                1 -> sessionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sessionId", "sessionId",
                        reader)
            }
        }
        reader.endObject()
        // For {"clientId":"a"} the sessionId check throws, because that key never set its local.
        return SignOutRequest(
                clientId = clientId ?: throw missingProperty("clientId", "clientId", reader),
                sessionId = sessionId ?: throw missingProperty("sessionId", "sessionId", reader))
    }

    override fun toJson(writer: JsonWriter, value: SignOutRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
