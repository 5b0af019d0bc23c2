/*
 * Converts a GameCard to and from a JSON object with the keys image, title, description, action
 * and links. Each value goes to a per-type adapter that is fetched from the Moshi instance once,
 * at construction. Reading walks the object in a single pass, keeps the last value seen for each
 * key and skips unknown keys. It builds the card only after the object closes and the required
 * fields have been checked. Writing emits all five keys in a fixed order. A missing or null image,
 * description or links makes reading fail, while title and action may be null.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_GameCardJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.GameCard>() {
    /**
     * The position of each key here fixes the index that selectName returns: image is 0 and links
     * is 4, and any key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "description", "action", "links")
    /**
     * This one non-null String adapter reads and writes both image and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableBraveZoActionResponseAdapter: JsonAdapter<BraveZoActionResponse?> = moshi.adapter(BraveZoActionResponse::class.java, emptySet(), "action")
    private val listOfBraveZoLinkResponseAdapter: JsonAdapter<List<BraveZoLinkResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, BraveZoLinkResponse::class.java), emptySet(), "links")

    override fun toString(): String {
        // The capacity only pre-sizes the buffer, and the returned text is always
        // GeneratedJsonAdapter(BraveZoItemResponse.GameCard).
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(")
        sb.append("BraveZoItemResponse.GameCard")
        sb.append(')')
        val sb2 = sb.toString()
        return sb2
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.GameCard {
        reader.beginObject()
        // Each local starts as null, so after the loop a null means the key never appeared. A
        // repeated key overwrites the earlier value.
        var image: String? = null
        var title: String? = null
        var description: String? = null
        var action: BraveZoActionResponse? = null
        var links: List<BraveZoLinkResponse>? = null
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    links = this.listOfBraveZoLinkResponseAdapter.fromJson(reader)
                                    // An explicit JSON null for a required field fails at once
                                    // with the field name and reader path, instead of being
                                    // treated as absent.
                                    if (links == null) {
                                        throw Util.unexpectedNull("links", "links", reader)
                                    }
                                }
                            } else {
                                action = this.nullableBraveZoActionResponseAdapter.fromJson(reader)
                            }
                        } else {
                            description = this.stringAdapter.fromJson(reader)
                            if (description == null) {
                                throw Util.unexpectedNull("description", "description", reader)
                            }
                        }
                    } else {
                        title = this.nullableStringAdapter.fromJson(reader)
                    }
                } else {
                    image = this.stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
            } else {
                // An unknown key and its whole value, nested content included, are consumed so the
                // reader stays positioned at the next name.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // The checks run in this order, so an object that lacks both image and links reports only
        // image.
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        } else if (links != null) {
            return BraveZoItemResponse.GameCard(image, title, description, action, links)
        } else {
            throw Util.missingProperty("links", "links", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.GameCard?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("image")
            this.stringAdapter.toJson(writer, value_.image)
            writer.name("title")
            // A null title or action is still handed to its adapter, and whether it shows up as a
            // JSON null depends on the writer's serializeNulls setting.
            this.nullableStringAdapter.toJson(writer, value_.title)
            writer.name("description")
            this.stringAdapter.toJson(writer, value_.description)
            writer.name("action")
            this.nullableBraveZoActionResponseAdapter.toJson(writer, value_.action)
            writer.name("links")
            this.listOfBraveZoLinkResponseAdapter.toJson(writer, value_.links)
            writer.endObject()
            return
        }
        // A null card is rejected, so callers that need to write null must use this adapter
        // through nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
