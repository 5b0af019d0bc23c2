/*
 * Reads and writes ModalConfig as a JSON object, mapping each of its seven keys to a property by
 * index from the Options table. fromJson collects values into nullable locals while it scans the
 * object. It builds the model only after endObject, so required fields are checked once every key
 * has been seen. title, description and background-colour fail if they are null or absent; the
 * other four fields accept null. toJson writes all seven keys in a fixed order.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json adapter used to serialize and de-serialize the [ModalConfig] model.
 */
class ModalConfigJsonAdapter(
    moshi: Moshi
): JsonAdapter<ModalConfig>() {

    /**
     * Positions 0 to 6 here are the indices matched in fromJson's when. Reordering this list
     * without also reordering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "background-colour", "text-colour",
            "primary-button", "secondary-button", "rejectable")

    /**
     * The three required fields share this adapter. Its fromJson can still return null for a JSON
     * null, which is why each use is followed by an elvis throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "textColor")

    private val nullableModalButtonConfigAdapter: JsonAdapter<ModalButtonConfig?> =
        moshi.adapter(ModalButtonConfig::class.java, emptySet(), "primaryButtonConfig")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rejectable")

    override fun toString(): String = "GeneratedJsonAdapter(ModalConfig)"

    override fun fromJson(reader: JsonReader): ModalConfig {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        var primaryButtonConfig: ModalButtonConfig? = null
        var secondaryButtonConfig: ModalButtonConfig? = null
        var rejectable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for title throws here through unexpectedNull, which names both
                // the Kotlin property and the JSON key. For example, {"title": null} fails at this
                // point, before the rest of the object is read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader)
                // The Kotlin name backgroundColor and the JSON name background-colour differ, so
                // both are passed and the error message shows each spelling.
                2 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("backgroundColor", "background-colour", reader)
                3 -> textColor = nullableStringAdapter.fromJson(reader)
                4 -> primaryButtonConfig = nullableModalButtonConfigAdapter.fromJson(reader)
                5 -> secondaryButtonConfig = nullableModalButtonConfigAdapter.fromJson(reader)
                6 -> rejectable = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and throws through
        // missingProperty. For example, an object with only title and description fails on
        // backgroundColor.
        return ModalConfig(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
                "background-colour", reader),
            textColor = textColor,
            primaryButtonConfig = primaryButtonConfig,
            secondaryButtonConfig = secondaryButtonConfig,
            rejectable = rejectable,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModalConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("background-colour")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("text-colour")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("primary-button")
        nullableModalButtonConfigAdapter.toJson(writer, value_.primaryButtonConfig)
        writer.name("secondary-button")
        nullableModalButtonConfigAdapter.toJson(writer, value_.secondaryButtonConfig)
        writer.name("rejectable")
        nullableBooleanAdapter.toJson(writer, value_.rejectable)
        writer.endObject()
    }
}
