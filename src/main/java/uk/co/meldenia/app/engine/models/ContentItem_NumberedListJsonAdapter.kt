package uk.co.meldenia.app.engine.models

import r.c.a.e.a
import r.e.a.c0
import r.e.a.g0.c
import r.e.a.r_2
import r.e.a.u_2
import r.e.a.z_2

/**
 * Reads and writes a NumberedList as a JSON object whose only known key is "items"; both reading
 * and writing require that key.
 */
class ContentItem_NumberedListJsonAdapter(moshi: c0) : r_2<ContentItem.NumberedList>() {
    private val options: u_2.a = u_2.a.a("items")

    private val listOfContentItemAdapter: r_2<List<ContentItem>> =
            moshi.d(a.n0(List::class.java,
            ContentItem::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(ContentItem.NumberedList)"

    override fun fromJson(reader: u_2): ContentItem.NumberedList {
        var items: List<ContentItem>? = null
        reader.b()
        while (reader.h()) {
            when (reader.B(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.D()
                    reader.G()
                }
                0 -> {
                    // An explicit JSON null for "items" fails here rather than being stored, so a
                    // null list never reaches the model.
                    items = listOfContentItemAdapter.fromJson(reader) ?:
                            throw c.n("items", "items", reader)
                }
            }
        }
        reader.d()
        // A missing "items" key fails here, after the closing brace is consumed; other keys are
        // skipped.
        return ContentItem.NumberedList(
                items = items ?: throw c.g("items", "items", reader)
        )
    }

    override fun toJson(writer: z_2, value_: ContentItem.NumberedList?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("items")
        listOfContentItemAdapter.toJson(writer, value_.items)
        writer.e()
    }
}
