package uk.co.meldenia.app.engine.models

import r.e.a.c0
import r.e.a.g0.c
import r.e.a.r_2
import r.e.a.u_2
import r.e.a.z_2

/**
 * Maps a Totaliser to an object with "amount" and "text". Both are required, and a duplicate key
 * keeps the last value read.
 */
class ContentItem_TotaliserJsonAdapter(moshi: c0) : r_2<ContentItem.Totaliser>() {
    private val options: u_2.a = u_2.a.a("amount", "text")

    /**
     * The primitive double type is used, so "amount" has to be a JSON number; a JSON null for it
     * fails.
     */
    private val doubleAdapter: r_2<Double> = moshi.d(Double::class.javaPrimitiveType, emptySet(),
            "amount")

    private val stringAdapter: r_2<String> = moshi.d(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(ContentItem.Totaliser)"

    override fun fromJson(reader: u_2): ContentItem.Totaliser {
        var amount: Double? = null
        var text: String? = null
        reader.b()
        while (reader.h()) {
            when (reader.B(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.D()
                    reader.G()
                }
                0 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw c.n("amount",
                            "amount", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw c.n("text", "text", reader)
                }
            }
        }
        reader.d()
        return ContentItem.Totaliser(
            amount = amount ?: throw c.g("amount", "amount", reader),
            text = text ?: throw c.g("text", "text", reader)
        )
    }

    override fun toJson(writer: z_2, value_: ContentItem.Totaliser?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Amount is written before text; a reader of this output matches by name, so the order can
        // change.
        writer.i("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.i("text")
        stringAdapter.toJson(writer, value_.text)
        writer.e()
    }
}
