/*
 * Converts a GameCardV2 to and from a JSON object with exactly the same five keys and rules as the
 * GameCard adapter: image, description and links are required and non-null, and title and action
 * may be null. Sub-adapters for String, BraveZoActionResponse and the list of BraveZoLinkResponse
 * come from the Moshi instance once, when the adapter is constructed. fromJson collects the values
 * in one pass over the object and validates them after endObject before it calls the constructor.
 * toJson writes every key in declaration order.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_GameCardV2JsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.GameCardV2>() {
    /**
     * The key order maps names to the indexes tested below: image 0, title 1, description 2,
     * action 3, links 4, and -1 for any unlisted name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "description", "action", "links")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableBraveZoActionResponseAdapter: JsonAdapter<BraveZoActionResponse?> = moshi.adapter(BraveZoActionResponse::class.java, emptySet(), "action")
    /**
     * Types.newParameterizedType keeps the element type, so the list adapter builds
     * BraveZoLinkResponse elements rather than untyped maps.
     */
    private val listOfBraveZoLinkResponseAdapter: JsonAdapter<List<BraveZoLinkResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, BraveZoLinkResponse::class.java), emptySet(), "links")

    override fun toString(): String {
        // The buffer size is only a capacity hint, and the result is always
        // GeneratedJsonAdapter(BraveZoItemResponse.GameCardV2).
        val sb = StringBuilder(61)
        sb.append("GeneratedJsonAdapter(")
        sb.append("BraveZoItemResponse.GameCardV2")
        sb.append(')')
        val sb2 = sb.toString()
        return sb2
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.GameCardV2 {
        reader.beginObject()
        var image: String? = null
        var title: String? = null
        var description: String? = null
        var action: BraveZoActionResponse? = null
        var links: List<BraveZoLinkResponse>? = null
        // For example, {"image":"a","description":"b","links":[],"extra":1} yields a card with
        // title and action null, and the extra key is skipped.
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    links = this.listOfBraveZoLinkResponseAdapter.fromJson(reader)
                                    if (links == null) {
                                        throw Util.unexpectedNull("links", "links", reader)
                                    }
                                }
                            } else {
                                // A JSON null for action is accepted and stored as null, with no
                                // check, unlike the required fields.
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
                // The name and then its value must both be skipped, otherwise the next selectName
                // would land on the value.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Presence is checked only after the object is fully read, so a required key may appear
        // anywhere in the object.
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        } else if (links != null) {
            return BraveZoItemResponse.GameCardV2(image, title, description, action, links)
        } else {
            throw Util.missingProperty("links", "links", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.GameCardV2?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("image")
            this.stringAdapter.toJson(writer, value_.image)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, value_.title)
            writer.name("description")
            this.stringAdapter.toJson(writer, value_.description)
            writer.name("action")
            this.nullableBraveZoActionResponseAdapter.toJson(writer, value_.action)
            writer.name("links")
            // A card's empty links list is written as [] and reads back as an empty list, not as a
            // missing field.
            this.listOfBraveZoLinkResponseAdapter.toJson(writer, value_.links)
            writer.endObject()
            return
        }
        // Passing null fails here, and nullSafe() is needed to write a JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
