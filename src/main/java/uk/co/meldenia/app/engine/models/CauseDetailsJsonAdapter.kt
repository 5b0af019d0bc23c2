/*
 * Converts between CauseDetails and a JSON object. fromJson accepts the fields in any order and
 * toJson always writes them in one fixed order. fromJson first collects each field into a nullable
 * local, then checks that every required one was seen before it builds the object. toJson writes
 * each property through the matching per-type adapter, and those adapters are taken from the Moshi
 * instance once, at construction. The JSON key selected maps to isSelected.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CauseDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CauseDetails>() {
    /**
     * selectName returns indexes into this list, so its order must match the when branches in
     * fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "images", "category", "contributions", "about", "projectAbout", "projectSummary",
        "selected", "website")

    /**
     * The last argument labels the property in Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * Shared by name, about, projectAbout and projectSummary.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Its result is stored without a null check, so images ends up null whether the key holds JSON
     * null or is missing.
     */
    private val nullableCauseImagesAdapter: JsonAdapter<CauseImages?> =
        moshi.adapter<CauseImages?>(CauseImages::class.java, emptySet(), "images")

    private val causeCategoryAdapter: JsonAdapter<CauseCategory> =
        moshi.adapter<CauseCategory>(CauseCategory::class.java, emptySet(), "category")

    private val causeContributionsAdapter: JsonAdapter<CauseContributions> =
        moshi.adapter<CauseContributions>(CauseContributions::class.java, emptySet(), "contributions")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSelected")

    /**
     * Unlike stringAdapter, its result is stored without a null check, so website may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "website")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CauseDetails)"
    }

    /**
     * Each local starts at null so the final check can tell a missing key apart. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CauseDetails {
        var id: Int? = null
        var name: String? = null
        var images: CauseImages? = null
        var category: CauseCategory? = null
        var contributions: CauseContributions? = null
        var about: String? = null
        var projectAbout: String? = null
        var projectSummary: String? = null
        var isSelected: Boolean? = null
        var website: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the index in options of the next key, or -1 for any key not listed.
            when (reader.selectName(options)) {
                // If the key is present but holds JSON null, this fails through unexpectedNull,
                // before the missing-key checks after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                2 -> images = nullableCauseImagesAdapter.fromJson(reader)
                3 -> category = causeCategoryAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("category", "category", reader)
                4 -> contributions = causeContributionsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contributions", "contributions", reader)
                5 -> about = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("about", "about", reader)
                6 -> projectAbout = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("projectAbout", "projectAbout", reader)
                7 -> projectSummary = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("projectSummary", "projectSummary", reader)
                8 -> isSelected = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSelected", "selected", reader)
                9 -> website = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A failed selectName leaves the name unconsumed, so skipName must run first;
                    // skipValue then drops the whole value, including nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws through missingProperty. For example, a JSON
        // object with only id and name fails at category, the first required field here that is
        // still null.
        return CauseDetails(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            images = images,
            category = category ?: throw Util.missingProperty("category", "category",
                reader),
            contributions = contributions ?: throw
                    Util.missingProperty("contributions", "contributions", reader),
            about = about ?: throw Util.missingProperty("about", "about", reader),
            projectAbout = projectAbout ?: throw Util.missingProperty("projectAbout",
                "projectAbout", reader),
            projectSummary = projectSummary ?: throw Util.missingProperty("projectSummary",
                "projectSummary", reader),
            isSelected = isSelected ?: throw Util.missingProperty("isSelected", "selected",
                reader),
            website = website
        )
    }

    /**
     * Keys are written in options order. For a null images or website value, the nullable adapters
     * write JSON null, and the writer's serializeNulls setting decides whether the name is kept.
     */
    override fun toJson(writer: JsonWriter, value: CauseDetails?) {
        if (value == null) {
            // A null top-level value is rejected here; wrapping this adapter in nullSafe lets it
            // through.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("images")
        nullableCauseImagesAdapter.toJson(writer, value.images)
        writer.name("category")
        causeCategoryAdapter.toJson(writer, value.category)
        writer.name("contributions")
        causeContributionsAdapter.toJson(writer, value.contributions)
        writer.name("about")
        stringAdapter.toJson(writer, value.about)
        writer.name("projectAbout")
        stringAdapter.toJson(writer, value.projectAbout)
        writer.name("projectSummary")
        stringAdapter.toJson(writer, value.projectSummary)
        // Uses the key selected, which is the key fromJson reads, so this adapter can read its own
        // output back.
        writer.name("selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value.website)
        writer.endObject()
    }
}
