/*
 * Converts EcommNativeAvailabilityPlaceResponse to and from JSON with Moshi. The constructor asks
 * Moshi for one delegate adapter per property type. fromJson walks the object's keys, matches them
 * against options by index and keeps each value in a nullable local. It builds the response only
 * after endObject, so key order in the JSON does not matter. toJson writes the five properties in
 * a fixed order through the same delegates. Required properties fail both when explicitly null and
 * when absent.
 */
package uk.co.meldenia.app.engine.models

import java.time.ZonedDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class EcommNativeAvailabilityPlaceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EcommNativeAvailabilityPlaceResponse>() {
    /**
     * The indexes returned by selectName follow this list, from 0 for storeName to 4 for
     * earliestSlot. Reordering it means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeName",
        "formattedAddress", "distanceMetres", "costFromPence", "earliestSlot")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "storeName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "formattedAddress")

    /**
     * javaObjectType requests the boxed Float, so the adapter can return null for a JSON null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
        emptySet(), "distanceMetres")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "costFromPence")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
        emptySet(), "earliestSlot")

    override fun toString(): String = "GeneratedJsonAdapter(" + "EcommNativeAvailabilityPlaceResponse" + ")"

    override fun fromJson(reader: JsonReader): EcommNativeAvailabilityPlaceResponse {
        // Every local starts null, so a null after the loop means the key never appeared or, for
        // the optional fields, held null.
        var storeName: String? = null
        var formattedAddress: String? = null
        var distanceMetres: Float? = null
        var costFromPence: Int? = null
        var earliestSlot: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // storeName
                    storeName = stringAdapter.fromJson(reader)
                    // A present but null storeName fails here with unexpectedNull. An absent key
                    // is reported separately, by missingProperty, when the response is built.
                    if (storeName == null) {
                        throw Util.unexpectedNull("storeName", "storeName", reader)
                    }
                }
                1 -> {
                    // formattedAddress
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // distanceMetres
                    distanceMetres = nullableFloatAdapter.fromJson(reader)
                }
                3 -> {
                    // costFromPence
                    costFromPence = intAdapter.fromJson(reader)
                    if (costFromPence == null) {
                        throw Util.unexpectedNull("costFromPence", "costFromPence", reader)
                    }
                }
                4 -> {
                    // earliestSlot
                    earliestSlot = zonedDateTimeAdapter.fromJson(reader)
                    if (earliestSlot == null) {
                        throw Util.unexpectedNull("earliestSlot", "earliestSlot", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next key and unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"storeName":"A","costFromPence":150} reaches this point with earliestSlot
        // still null, so missingProperty for earliestSlot is thrown. formattedAddress and
        // distanceMetres may legitimately stay null.
        return EcommNativeAvailabilityPlaceResponse(
            storeName = storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
        formattedAddress = formattedAddress,
        distanceMetres = distanceMetres,
        costFromPence = costFromPence ?: throw Util.missingProperty("costFromPence", "costFromPence", reader),
        earliestSlot = earliestSlot ?: throw Util.missingProperty("earliestSlot", "earliestSlot", reader))
    }

    override fun toJson(writer: JsonWriter, value: EcommNativeAvailabilityPlaceResponse?) {
        // A null top-level value is refused rather than written as JSON null. Callers that need
        // nulls must use a nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeName")
        stringAdapter.toJson(writer, value.storeName)
        writer.name("formattedAddress")
        nullableStringAdapter.toJson(writer, value.formattedAddress)
        writer.name("distanceMetres")
        nullableFloatAdapter.toJson(writer, value.distanceMetres)
        writer.name("costFromPence")
        intAdapter.toJson(writer, value.costFromPence)
        writer.name("earliestSlot")
        zonedDateTimeAdapter.toJson(writer, value.earliestSlot)
        writer.endObject()
    }
}
