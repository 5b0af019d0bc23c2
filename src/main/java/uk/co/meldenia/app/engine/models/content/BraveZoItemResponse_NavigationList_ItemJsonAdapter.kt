/*
 * Converts BraveZoItemResponse.NavigationList.Item to and from a JSON object with three required
 * fields: title, image and links. One String adapter serves both title and image, and links go
 * through the adapter Moshi supplies for List<BraveZoLinkResponse>. fromJson reads the fields in
 * any order into nullable locals, then checks that each one was seen before it builds the Item.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_NavigationList_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<BraveZoItemResponse.NavigationList.Item>() {

    /**
     * Indexes 0, 1 and 2 must match the when branches in fromJson, so reordering these names would
     * send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "links")

    /**
     * Shared by title and image; fromJson checks each result for null itself.
     */
    private val stringAdapter : JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfBraveZoLinkResponseAdapter : JsonAdapter<List<BraveZoLinkResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BraveZoLinkResponse::class.java), emptySet(), "links")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BraveZoItemResponse.NavigationList.Item)"
    }

    override fun toJson(writer: JsonWriter, value: BraveZoItemResponse.NavigationList.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all three fields every time, in the order title, image, links.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("links")
        listOfBraveZoLinkResponseAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BraveZoItemResponse.NavigationList.Item {
        reader.beginObject()
        var title_: String? = null
        var image_: String? = null
        var links_: List<BraveZoLinkResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated name overwrites the earlier value, and an explicit JSON null
                    // throws at once instead of counting as absent.
                    title_ = stringAdapter.fromJson(reader)
                    if (title_ == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    image_ = stringAdapter.fromJson(reader)
                    if (image_ == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                2 -> {
                    links_ = listOfBraveZoLinkResponseAdapter.fromJson(reader)
                    if (links_ == null) {
                        throw Util.unexpectedNull("links", "links", reader)
                    }
                }
                -1 -> {
                    // Unknown names are dropped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-field checks run in the order title, image, links, so an empty object {}
        // reports title first.
        if (title_ == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (image_ == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (links_ == null) {
            throw Util.missingProperty("links", "links", reader)
        }
        return BraveZoItemResponse.NavigationList.Item(
            title = title_,
            image = image_,
            links = links_
        )
    }
}
