/*
 * Converts a Message to and from a JSON object with the keys "text" and "links", using String and
 * List<Link> adapters fetched once from the Moshi passed in. fromJson reads the keys in any order,
 * skips unknown ones and keeps a bit mask of whether "links" was seen. If it was, it calls the
 * normal constructor; if not, it uses a reflective constructor that is looked up once and cached
 * in constructorRef. toJson always writes both keys, text first.
 */
package uk.co.meldenia.app.engine.models.streaks

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.streaks.StreakItemResponse.Message

class StreakItemResponse_MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
    /**
     * selectName returns the index into this list, 0 for "text" and 1 for "links", or -1 for any
     * other key, and the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "links")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter<List<Link>>(
        Types.newParameterizedType(List::class.java, Link::class.java),
        emptySet(),
        "links"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "StreakItemResponse.Message" + ")"

    override fun fromJson(reader: JsonReader): Message {
        var text: String? = null
        var links: List<Link>? = null
        // Bit 1 set means "links" has not been read yet; starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                }

                1 -> {
                    links = listOfLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "links",
                        "links",
                        reader
                    )
                    // Clears bit 1, since -1 and -3 gives -3, so the check after the loop can tell
                    // that links was read. A repeated key overwrites the earlier value.
                    mask0 = mask0 and -3
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -3) {
            Message(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                links = links as List<Link>
            )
        } else {
            // "links" was absent: use the synthetic constructor so its default value applies
            val localConstructor: Constructor<Message> = this.constructorRef
                ?: Message::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 is still -1 here, so the constructor sees bit 1 set, and links is null.
            localConstructor.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                links,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Message>? = null
}
