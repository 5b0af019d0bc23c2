package uk.co.meldenia.app.engine.models

import r.e.a.c0
import r.e.a.g0.c
import r.e.a.r_2
import r.e.a.u_2
import r.e.a.z_2

/**
 * Maps a StyledContentItem to an object with "text" and "type". Unknown keys are skipped, so new
 * fields sent by the server do not break reading.
 */
class ContentItem_StyledContentItemJsonAdapter(moshi: c0) :
        r_2<ContentItem.StyledContentItem>() {
    private val options: u_2.a = u_2.a.a("text", "type")

    private val stringAdapter: r_2<String> = moshi.d(String::class.java, emptySet(), "text")

    private val styledContentItemTypeAdapter:
            r_2<StyledContentItemType> = moshi.d(StyledContentItemType::class.java,
            emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(ContentItem.StyledContentItem)"

    override fun fromJson(reader: u_2): ContentItem.StyledContentItem {
        var text: String? = null
        var type: StyledContentItemType? = null
        reader.b()
        while (reader.h()) {
            when (reader.B(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.D()
                    reader.G()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw c.n("text", "text", reader)
                }
                1 -> {
                    // Both fields are checked twice: an explicit null fails as soon as it is read,
                    // and an absent key fails when the object is built.
                    type = styledContentItemTypeAdapter.fromJson(reader)
                            ?: throw c.n("type", "type", reader)
                }
            }
        }
        reader.d()
        return ContentItem.StyledContentItem(
                text = text ?: throw c.g("text", "text", reader),
                type = type ?: throw c.g("type", "type", reader)
        )
    }

    override fun toJson(writer: z_2, value_: ContentItem.StyledContentItem?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order written here, text then type, need not match the order read, since reading
        // goes by name.
        writer.b()
        writer.i("text")
        stringAdapter.toJson(writer, value_.text)
        writer.i("type")
        styledContentItemTypeAdapter.toJson(writer, value_.type)
        writer.e()
    }
}
