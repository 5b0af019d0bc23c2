/*
 * Converts BraveZoItemResponse.SecondaryButton to and from a JSON object with one required field,
 * action. The action value is passed in both directions to the adapter Moshi supplies for
 * BraveZoActionResponse.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_SecondaryButtonJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.SecondaryButton>() {

    private val options: JsonReader.Options = JsonReader.Options.of("action")

    /**
     * Fetched from Moshi once per adapter instance, then reused for reading and writing.
     */
    private val braveZoActionResponseAdapter : JsonAdapter<BraveZoActionResponse> =
        moshi.adapter(BraveZoActionResponse::class.java, emptySet(), "action")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BraveZoItemResponse.SecondaryButton)"
    }

    override fun toJson(writer: JsonWriter, value: BraveZoItemResponse.SecondaryButton?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        // Output is always {"action": ...}, and the delegate adapter decides the shape of the
        // action body.
        braveZoActionResponseAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.SecondaryButton {
        reader.beginObject()
        var action_: BraveZoActionResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // When "action" appears twice, the second parse replaces the first.
                    action_ = braveZoActionResponseAdapter.fromJson(reader)
                    if (action_ == null) {
                        // An explicit JSON null is rejected here instead of being treated as a
                        // missing field.
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                -1 -> {
                    // Any other name and its value are skipped, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // Only an object with no "action" key at all reaches this error.
        if (action_ == null) {
            throw Util.missingProperty("action", "action", reader)
        }

        return BraveZoItemResponse.SecondaryButton(
            action = action_
        )
    }
}
