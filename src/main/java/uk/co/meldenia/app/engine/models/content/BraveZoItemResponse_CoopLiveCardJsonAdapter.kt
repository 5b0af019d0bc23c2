/*
 * Maps a JSON object to and from BraveZoItemResponse.CoopLiveCard, where description and image are
 * required strings and title and action may be absent or null. fromJson gathers each recognised
 * key into a local and skips the rest. It checks the required fields only after the object closes.
 * toJson writes all four keys in a fixed order.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_CoopLiveCardJsonAdapter(moshi: Moshi) :
  JsonAdapter<BraveZoItemResponse.CoopLiveCard>() {
  /**
   * Positions here are the numbers fromJson switches on: 0 title, 1 description, 2 image, 3
   * action.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title", "description", "image", "action")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * This adapter is shared by description and image, and both reject null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableBraveZoActionResponseAdapter:
      JsonAdapter<BraveZoActionResponse?> =
      moshi.adapter(BraveZoActionResponse::class.java, emptySet(), "action")

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("BraveZoItemResponse.CoopLiveCard").append(')')
    }

  public override fun fromJson(reader: JsonReader): BraveZoItemResponse.CoopLiveCard {
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var action: BraveZoActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }

        2 -> {
          image = stringAdapter.fromJson(reader)
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader)
          }
        }

        // A missing or null action stays null and is passed to the constructor without error.
        3 -> action = nullableBraveZoActionResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"description":"d","image":"i"} builds a card with a null title and action,
    // while leaving out image fails with the missingProperty error.
    return BraveZoItemResponse.CoopLiveCard(
        title = title,
        description = description ?: throw Util.missingProperty("description", "description", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        action = action
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.CoopLiveCard?): Unit {
    // The parameter is nullable but null is refused. The exception is thrown before anything is
    // written, so the writer is left untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("action")
    nullableBraveZoActionResponseAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
