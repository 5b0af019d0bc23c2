/*
 * Converts AnalyticsRequest to and from a JSON object whose one known key is "events", handing the
 * list of maps to an adapter obtained from the Moshi instance passed in. fromJson scans keys
 * against a precomputed option table and skips unknown ones. It throws if "events" is absent or
 * null. toJson refuses a null value and writes only "events".
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsRequest>() {

    override fun fromJson(reader: JsonReader): AnalyticsRequest {
        var eventsList: List<Map<String, Any>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "events" and -1 for any other key, whose name and value are
            // both skipped.
            when (reader.selectName(this.options)) {
                0 -> eventsList = this.listOfMapOfStringAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("events", "events", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with eventsList still null means the key never appeared, so this throws a
        // missing-property error.
        return AnalyticsRequest(
            eventsList ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    private val options: JsonReader.Options = JsonReader.Options.of("events")
    private val listOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(), "events")

    override fun toString() = "GeneratedJsonAdapter(AnalyticsRequest)"

    override fun toJson(writer: JsonWriter, value: AnalyticsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        this.listOfMapOfStringAnyAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
