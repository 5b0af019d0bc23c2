/*
 * Converts one ListCard.Item to and from a JSON object with the keys description, image and links.
 * description may be null, while image and links must be present and non-null. fromJson reads the
 * keys in any order, skips the rest, and validates after endObject before it builds the item.
 * toJson writes all three keys in the order listed. The ListCard adapter reaches this adapter
 * through Moshi whenever it decodes or encodes its entries list.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_ListCard_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.ListCard.Item>() {
    /**
     * The key order sets the selectName indexes: description 0, image 1, links 2, and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "image", "links")
    /**
     * The nullable and non-null String adapters split by field, nullable for description and
     * non-null for image.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")
    private val listOfBraveZoLinkResponseAdapter: JsonAdapter<List<BraveZoLinkResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, BraveZoLinkResponse::class.java), emptySet(), "links")

    override fun toString(): String {
        // The capacity is only a hint, and the result is always
        // GeneratedJsonAdapter(BraveZoItemResponse.ListCard.Item).
        val sb = StringBuilder(64)
        sb.append("GeneratedJsonAdapter(")
        sb.append("BraveZoItemResponse.ListCard.Item")
        sb.append(')')
        val sb2 = sb.toString()
        return sb2
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.ListCard.Item {
        reader.beginObject()
        // The locals stay null until their key is read, which lets the checks after the loop tell
        // a missing field from a present one.
        var description: String? = null
        var image: String? = null
        var links: List<BraveZoLinkResponse>? = null
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            links = this.listOfBraveZoLinkResponseAdapter.fromJson(reader)
                            if (links == null) {
                                // An explicit null for links or image fails at once with the field
                                // name and path, rather than waiting for the missing-field check.
                                throw Util.unexpectedNull("links", "links", reader)
                            }
                        }
                    } else {
                        image = this.stringAdapter.fromJson(reader)
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", reader)
                        }
                    }
                } else {
                    // A JSON null or an absent description both leave it null without an error.
                    description = this.nullableStringAdapter.fromJson(reader)
                }
            } else {
                // The key and its value are both consumed, so an unknown nested object or array
                // does not break the loop.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // image is checked before links, so an item missing both reports image. For example,
        // {"image":"x","links":[]} passes and has a null description.
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        } else if (links != null) {
            return BraveZoItemResponse.ListCard.Item(description, image, links)
        } else {
            throw Util.missingProperty("links", "links", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.ListCard.Item?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("description")
            this.nullableStringAdapter.toJson(writer, value_.description)
            writer.name("image")
            this.stringAdapter.toJson(writer, value_.image)
            writer.name("links")
            this.listOfBraveZoLinkResponseAdapter.toJson(writer, value_.links)
            writer.endObject()
            return
        }
        // A null item throws, and nullSafe() is needed to write a JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
