/*
 * Converts between a JSON object and SubscriberKeyResponse, which has one field, subscriberKey.
 * Reading matches each name against a prebuilt option list and skips unknown names. The key must
 * be present and non-null. Writing emits that one name through the same String adapter.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberKeyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberKeyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriberKey")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subscriberKey")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(SubscriberKeyResponse)") }

    override fun fromJson(reader: JsonReader): SubscriberKeyResponse {
        reader.beginObject()
        var s: String? = null
        while (reader.hasNext()) {

            // selectName returns 0 for subscriberKey and -1 for any other name, whose name and
            // value are then both skipped.
            val ys = reader.selectName(this.options)

            when (ys) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    s = this.stringAdapter.fromJson(reader)
                    if (s == null) {
                        throw Util.unexpectedNull("subscriberKey", "subscriberKey", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value. If the key is absent, s stays null and
        // reading fails here rather than building an object without a key.
        if (s == null) {
            throw Util.missingProperty("subscriberKey", "subscriberKey", reader)
        }
        return SubscriberKeyResponse(s)
    }

    override fun toJson(writer: JsonWriter, value: SubscriberKeyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriberKey")
        this.stringAdapter.toJson(writer, value.subscriberKey)
        writer.endObject()
    }
}
