/*
 * Converts a Cause to and from a JSON object with Moshi, one field at a time. The constructor
 * resolves one delegate adapter for each value type, and fromJson and toJson both send each field
 * through these adapters. fromJson collects each recognised key into a nullable local. After the
 * object ends, it checks that every field except images arrived, then builds the Cause. toJson
 * writes all nine keys in a fixed order, and the JSON key "selected" maps to the isSelected
 * property in both directions.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CauseJsonAdapter(moshi: Moshi) : JsonAdapter<Cause>() {
    /**
     * The position of a name in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this order; reordering the names without renumbering the
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "images",
            "category",
            "total",
            "about",
            "projectAbout",
            "projectSummary",
            "selected",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * This one String adapter is shared by name, about, projectAbout and projectSummary.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Kept nullable because images is the only optional field: both an explicit JSON null and a
     * missing key leave it null in the result.
     */
    private val nullableCauseImagesAdapter: JsonAdapter<CauseImages?> =
        moshi.adapter(CauseImages::class.java, emptySet(), "images")

    private val causeCategoryAdapter: JsonAdapter<CauseCategory> =
        moshi.adapter(CauseCategory::class.java, emptySet(), "category")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "total")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected")

    /**
     * The capacity 27 is the exact length of the label: 20 characters for GeneratedJsonAdapter
     * plus 7 for (Cause).
     */
    override fun toString(): String =
        StringBuilder(27).append("GeneratedJsonAdapter(Cause)").toString()

    override fun fromJson(reader: JsonReader): Cause {
        // Each field starts as null, so the checks after the loop can tell a key that never
        // appeared from one that did.
        var id: Int? = null
        var name: String? = null
        var images: CauseImages? = null
        var category: CauseCategory? = null
        var total: Double? = null
        var about: String? = null
        var projectAbout: String? = null
        var projectSummary: String? = null
        var selected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unmatched name, which is why that branch
            // calls skipName before skipValue; a repeated known key simply overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A JSON null for a required field fails here at once with unexpectedNull,
                    // rather than later as a missing property.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> images = nullableCauseImagesAdapter.fromJson(reader)
                3 -> {
                    category = causeCategoryAdapter.fromJson(reader)
                    if (category == null) throw Util.unexpectedNull("category", "category", reader)
                }
                4 -> {
                    total = doubleAdapter.fromJson(reader)
                    if (total == null) throw Util.unexpectedNull("total", "total", reader)
                }
                5 -> {
                    about = stringAdapter.fromJson(reader)
                    if (about == null) throw Util.unexpectedNull("about", "about", reader)
                }
                6 -> {
                    projectAbout = stringAdapter.fromJson(reader)
                    if (projectAbout == null) throw Util.unexpectedNull("projectAbout", "projectAbout", reader)
                }
                7 -> {
                    projectSummary = stringAdapter.fromJson(reader)
                    if (projectSummary == null) throw Util.unexpectedNull("projectSummary", "projectSummary", reader)
                }
                8 -> {
                    selected = booleanAdapter.fromJson(reader)
                    // The error names the Kotlin property isSelected alongside the JSON key
                    // selected.
                    if (selected == null) throw Util.unexpectedNull("isSelected", "selected", reader)
                }
            }
        }
        reader.endObject()

        // These checks run only after the whole object is read, in this order, so the first absent
        // key in this order is the one reported; for example, input lacking both total and about
        // reports total.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (category == null) throw Util.missingProperty("category", "category", reader)
        if (total == null) throw Util.missingProperty("total", "total", reader)
        if (about == null) throw Util.missingProperty("about", "about", reader)
        if (projectAbout == null) throw Util.missingProperty("projectAbout", "projectAbout", reader)
        if (projectSummary == null) throw Util.missingProperty("projectSummary", "projectSummary", reader)
        if (selected == null) throw Util.missingProperty("isSelected", "selected", reader)

        // The checks above make every value except images non-null here, so they pass straight to
        // the non-null parameters of Cause.
        return Cause(
            id = id,
            name = name,
            images = images,
            category = category,
            total = total,
            about = about,
            projectAbout = projectAbout,
            projectSummary = projectSummary,
            isSelected = selected,
        )
    }

    override fun toJson(writer: JsonWriter, value: Cause?) {

        // A null Cause is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value == null) {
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
        writer.name("total")
        doubleAdapter.toJson(writer, value.total)
        writer.name("about")
        stringAdapter.toJson(writer, value.about)
        writer.name("projectAbout")
        stringAdapter.toJson(writer, value.projectAbout)
        writer.name("projectSummary")
        stringAdapter.toJson(writer, value.projectSummary)
        // The isSelected property is written under the key selected, which is the key fromJson
        // reads.
        writer.name("selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }
}
