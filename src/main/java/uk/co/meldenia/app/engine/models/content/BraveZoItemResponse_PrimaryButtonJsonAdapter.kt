/*
 * Converts BraveZoItemResponse.PrimaryButton to and from a JSON object with one required field,
 * action. The adapter Moshi supplies for BraveZoActionResponse reads and writes the whole action
 * value. Nothing here looks inside the action, so its fields and their rules are set by that
 * adapter.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_PrimaryButtonJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.PrimaryButton>() {

    /**
     * This adapter has the same shape as the SecondaryButton adapter, and both delegate the whole
     * action object to the BraveZoActionResponse adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    /**
     * Looked up once when this adapter is built and reused on every call.
     */
    private val braveZoActionResponseAdapter : JsonAdapter<BraveZoActionResponse> =
        moshi.adapter(BraveZoActionResponse::class.java, emptySet(), "action")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BraveZoItemResponse.PrimaryButton)"
    }

    override fun toJson(writer: JsonWriter, value: BraveZoItemResponse.PrimaryButton?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        // The delegate writes the full nested action object after the "action" name.
        braveZoActionResponseAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.PrimaryButton {
        reader.beginObject()
        var action_: BraveZoActionResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The delegate consumes the whole nested value, and if "action" repeats, the
                    // later one replaces the earlier.
                    action_ = braveZoActionResponseAdapter.fromJson(reader)
                    if (action_ == null) {
                        // A JSON null throws here, so no button is built without an action.
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                -1 -> {
                    // Unrecognised names are skipped together with their values, even when those
                    // values are nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} or an object that holds only unknown names, parsing fails here after endObject.
        if (action_ == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        return BraveZoItemResponse.PrimaryButton(
            action = action_
        )
    }
}
