/*
 * Converts BraveZo to and from a JSON object with title, heroImage and entries. title and
 * heroImage may be null, and entries is a required list parsed by the adapter Moshi supplies for
 * List<BraveZoItemResponse>. fromJson records in a bit mask whether heroImage was present. It then
 * calls the BraveZo constructor directly, or, when heroImage was absent, calls the Kotlin defaults
 * constructor through reflection so that BraveZo's own default for heroImage applies. The
 * reflective constructor is looked up once and kept in constructorRef.
 */
package uk.co.meldenia.app.engine.models.content

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BraveZoJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "heroImage", "entries")

    /**
     * Shared by title and heroImage; a JSON null is accepted and stored as null.
     */
    private val nullableStringAdapter : JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfBraveZoItemResponseAdapter : JsonAdapter<List<BraveZoItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BraveZoItemResponse::class.java), emptySet(), "entries")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BraveZo)"
    }

    override fun toJson(writer: JsonWriter, value: BraveZo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("heroImage")
        nullableStringAdapter.toJson(writer, value.heroImage)
        writer.name("entries")
        listOfBraveZoItemResponseAdapter.toJson(writer, value.entries)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BraveZo {
        var title_: String? = null
        var heroImage_: String? = null
        var entries_: List<BraveZoItemResponse>? = null
        // Holds one bit per constructor parameter, and all bits start set; a cleared bit tells the
        // defaults constructor that the argument was supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Reading title changes no mask bit, so only heroImage decides which
                    // constructor path runs.
                    title_ = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    heroImage_ = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd is -1 with bit 1 cleared, and bit 1 stands for heroImage, the
                    // second parameter; an explicit JSON null still counts as supplied and stays
                    // null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    entries_ = listOfBraveZoItemResponseAdapter.fromJson(reader)
                    if (entries_ == null) {
                        // A JSON null for entries throws here; a missing key is caught after the
                        // loop.
                        throw Util.unexpectedNull("entries", "entries", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // For example, {"heroImage":"x","entries":[]} leaves mask0 at 0xfffffffd and takes the
        // direct path, while an object without heroImage leaves mask0 at -1 and takes the
        // reflective path.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (entries_ == null) {
                throw Util.missingProperty("entries", "entries", reader)
            }
            BraveZo(title_, heroImage_, entries_)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BraveZo> = this.constructorRef ?:
            BraveZo::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Checked in each branch because both constructors need a non-null list.
            if (entries_ == null) {
                throw Util.missingProperty("entries", "entries", reader)
            }
            // mask0 tells the defaults constructor which arguments to replace with BraveZo's
            // declared defaults.
            localConstructor.newInstance(title_, heroImage_, entries_, mask0, null)
        }
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by others; concurrent first calls
     * may each do the lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<BraveZo>? = null
}
