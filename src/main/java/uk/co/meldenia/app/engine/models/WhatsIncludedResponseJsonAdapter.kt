/*
 * Reads and writes WhatsIncludedResponse as a JSON object with six named properties. fromJson
 * records which of the four defaulted properties appeared by clearing bits in an int mask. If all
 * four appeared, it calls the primary constructor. Otherwise a reflectively found, cached
 * constructor lets Kotlin fill in the defaults. included and specific have no defaults, so a JSON
 * null or an absent value for either throws. toJson always writes all six names in declaration
 * order.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WhatsIncludedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsIncludedResponse>() {
    @Volatile
    private var constructorRef: Constructor<WhatsIncludedResponse>? = null
    /**
     * The option order fixes the indices that selectName returns and that the when branches match,
     * so both must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("includedHeader", "included", "excludedHeader", "excluded", "specific", "additionalInfo")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "includedHeader")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "included")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "excluded")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(WhatsIncludedResponse)") }

    override fun fromJson(reader: JsonReader): WhatsIncludedResponse {
        reader.beginObject()
        // Starts with every bit set. Bits 0x1, 0x4, 0x8 and 0x20 are cleared when includedHeader,
        // excludedHeader, excluded and additionalInfo appear. A bit left set means the default is
        // used. The bits for included (0x2) and specific (0x10) are never cleared.
        var mask = -1
        var includedHeader: String? = null
        var included: List<String>? = null
        var excludedHeader: String? = null
        var excluded: List<String>? = null
        var specific: List<String>? = null
        var additionalInfo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    includedHeader = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    included = this.listOfStringAdapter.fromJson(reader)
                    if (included == null) {
                        throw Util.unexpectedNull("included", "included", reader)
                    }
                }
                2 -> {
                    excludedHeader = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so the value counts as read
                    // rather than defaulted.
                    excluded = this.nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    specific = this.listOfStringAdapter.fromJson(reader)
                    if (specific == null) {
                        throw Util.unexpectedNull("specific", "specific", reader)
                    }
                }
                5 -> {
                    additionalInfo = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly
        if (mask == -46) {
            if (included == null) {
                throw Util.missingProperty("included", "included", reader)
            }
            if (specific == null) {
                throw Util.missingProperty("specific", "specific", reader)
            }
            return WhatsIncludedResponse(includedHeader, included, excludedHeader, excluded, specific, additionalInfo)
        }
        // Otherwise the defaults constructor fills in the properties whose mask bits are still set
        var constructor = this.constructorRef
        if (constructor == null) {
            // The Kotlin defaults constructor takes the six properties, then the mask int and a
            // marker argument, which is passed as null.
            constructor = WhatsIncludedResponse::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java, List::class.java, List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
        }
        if (included == null) {
            throw Util.missingProperty("included", "included", reader)
        }
        if (specific == null) {
            throw Util.missingProperty("specific", "specific", reader)
        }
        // Example: if only excluded was absent, mask is -1 & ~0x25 = -38. Bit 0x8 stays set, so
        // the constructor substitutes excluded's default of null.
        return constructor!!.newInstance(
            includedHeader, included, excludedHeader, excluded, specific, additionalInfo, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: WhatsIncludedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to the writer as null values rather than skipped here.
        writer.beginObject()
        writer.name("includedHeader")
        this.nullableStringAdapter.toJson(writer, value.includedHeader)
        writer.name("included")
        this.listOfStringAdapter.toJson(writer, value.included)
        writer.name("excludedHeader")
        this.nullableStringAdapter.toJson(writer, value.excludedHeader)
        writer.name("excluded")
        this.nullableListOfStringAdapter.toJson(writer, value.excluded)
        writer.name("specific")
        this.listOfStringAdapter.toJson(writer, value.specific)
        writer.name("additionalInfo")
        this.nullableStringAdapter.toJson(writer, value.additionalInfo)
        writer.endObject()
    }
}
