/*
 * Converts AppMinVersionConfig to and from a JSON object whose only read or written key is
 * "android", using a String adapter from the supplied Moshi. Unknown keys are skipped. An absent
 * or null "android" throws. toJson refuses a null value unless the adapter is wrapped with
 * nullSafe.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppMinVersionConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AppMinVersionConfig>() {

    override fun fromJson(reader: JsonReader): AppMinVersionConfig {
        var android: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws at once, unlike a missing key, which is only detected
                // after the object ends.
                0 -> android = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("android", "android", reader)
                -1 -> {
                    // Both name and value must be skipped to keep the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppMinVersionConfig(
            android ?: throw Util.missingProperty("android", "android", reader)
        )
    }

    private val options: JsonReader.Options = JsonReader.Options.of("android")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "android")

    override fun toString() = "GeneratedJsonAdapter(AppMinVersionConfig)"

    override fun toJson(writer: JsonWriter, value: AppMinVersionConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        this.stringAdapter.toJson(writer, value.android)
        writer.endObject()
    }
}
