/*
 * Converts a StampsResponse to and from a JSON object with eleven keys, all of them required. A
 * missing key makes fromJson throw through Util.missingProperty, and a key whose value is JSON
 * null throws through Util.unexpectedNull. Values are read through Moshi adapters, one per value
 * type, fetched once in the constructor: the five text fields share stringAdapter and the two
 * dates share zonedDateTimeAdapter. fromJson gathers values into nullable locals in any key order
 * and builds the object only after the closing brace, so no defaults apply. toJson writes every
 * key in the order of the options list.
 */
package uk.co.meldenia.app.engine.models.streaks

import java.time.ZonedDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.streaks.StreakItemResponse.StampsResponse

class StreakItemResponse_StampsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StampsResponse>() {
    /**
     * A key's index in this list is the number its when branch in fromJson matches, for example
     * "total" is 7 and "links" is 10, so inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "condition",
        "collectionExpiryDate", "selectionExpiryDate", "completionTitle",
        "completionSubtitle", "total", "progress",
        "selected", "links"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Moshi has no built-in ZonedDateTime adapter, so the Moshi passed in must supply one, and
     * this lookup runs when this adapter is constructed.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "collectionExpiryDate")

    /**
     * In Kotlin, Int::class.java is the primitive int class, so this resolves Moshi's primitive
     * int adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "selected")

    private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter<List<Link>>(
        Types.newParameterizedType(List::class.java, Link::class.java),
        emptySet(),
        "links"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "StreakItemResponse.StampsResponse" + ")"

    /**
     * Reads one JSON object; the reader must be positioned at its start.
     */
    override fun fromJson(reader: JsonReader): StampsResponse {
        var id: String? = null
        var title: String? = null
        var condition: String? = null
        var collectionExpiryDate: ZonedDateTime? = null
        var selectionExpiryDate: ZonedDateTime? = null
        var completionTitle: String? = null
        var completionSubtitle: String? = null
        var total: Int? = null
        var progress: Int? = null
        var isSelected: Boolean? = null
        // Each local stays null until its key is read, and a duplicate key replaces the earlier
        // value.
        var links: List<Link>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                2 -> condition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "condition", "condition", reader
                )

                3 -> collectionExpiryDate = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "collectionExpiryDate", "collectionExpiryDate", reader
                )

                4 -> selectionExpiryDate = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "selectionExpiryDate", "selectionExpiryDate", reader
                )

                5 -> completionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "completionTitle", "completionTitle", reader
                )

                6 -> completionSubtitle =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completionSubtitle", "completionSubtitle", reader)

                7 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total", "total", reader
                )

                8 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "progress","progress", reader
                )

                // The JSON key is "selected" but the local is isSelected; both map to the selected
                // property.
                9 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "selected", "selected", reader
                )

                10 -> links = listOfLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "links", "links", reader
                )

                -1 -> {
                    // A key not in options, such as an extra "badge" field, has both its name and
                    // its value consumed so the loop can move to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after the whole object is read, and they are evaluated in
        // argument order, so if both id and title are absent the error names id.
        return StampsResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            condition = condition ?: throw Util.missingProperty("condition", "condition", reader),
            collectionExpiryDate = collectionExpiryDate
                ?: throw Util.missingProperty("collectionExpiryDate", "collectionExpiryDate", reader),
            selectionExpiryDate = selectionExpiryDate
                ?: throw Util.missingProperty("selectionExpiryDate", "selectionExpiryDate", reader),
            completionTitle = completionTitle
                ?: throw Util.missingProperty("completionTitle", "completionTitle", reader),
            completionSubtitle = completionSubtitle
                ?: throw Util.missingProperty("completionSubtitle", "completionSubtitle", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            selected = isSelected ?: throw Util.missingProperty("selected", "selected", reader),
            links = links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StampsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in the same order as options, so the output contains every
        // key that fromJson requires.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("condition")
        stringAdapter.toJson(writer, value_.condition)
        writer.name("collectionExpiryDate")
        zonedDateTimeAdapter.toJson(writer, value_.collectionExpiryDate)
        writer.name("selectionExpiryDate")
        zonedDateTimeAdapter.toJson(writer, value_.selectionExpiryDate)
        writer.name("completionTitle")
        stringAdapter.toJson(writer, value_.completionTitle)
        writer.name("completionSubtitle")
        stringAdapter.toJson(writer, value_.completionSubtitle)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
