/*
 * Reads and writes BraveZoItemResponse.CoopLiveEventCard, an event card where every field except
 * action is required. fromJson loops over the object's keys and routes each one by its index in
 * options to a String, LocalDateTime, Boolean or action adapter, storing the result in a local.
 * After endObject it builds the card, failing on the first required field that is still unset.
 * toJson emits the eight keys in the order options lists them.
 */
package uk.co.meldenia.app.engine.models.content

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BraveZoItemResponse_CoopLiveEventCardJsonAdapter(moshi: Moshi) :
  JsonAdapter<BraveZoItemResponse.CoopLiveEventCard>() {
  /**
   * Position here is the number fromJson switches on, from 0 image to 7 soldOut. Reordering these
   * names without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "image",
      "title",
      "dateAndTime",
      "location",
      "action",
      "presaleStartDate",
      "presaleEndDate",
      "soldOut")

  /**
   * This adapter is used for image, title and location alike.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * All three date fields go through this one adapter, so their JSON text format is set by
   * whatever LocalDateTime adapter the Moshi instance supplies. Constructing this class requires
   * that Moshi can supply one.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "dateAndTime")

  private val nullableBraveZoActionResponseAdapter:
      JsonAdapter<BraveZoActionResponse?> =
      moshi.adapter(BraveZoActionResponse::class.java, emptySet(), "action")

  /**
   * soldOut has no default: a payload without it fails rather than reading as false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "soldOut")

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("BraveZoItemResponse.CoopLiveEventCard").
          append(')')
    }

  public override fun fromJson(reader: JsonReader): BraveZoItemResponse.CoopLiveEventCard {
    var image: String? = null
    var title: String? = null
    var dateAndTime: LocalDateTime? = null
    var location: String? = null
    var action: BraveZoActionResponse? = null
    var presaleStartDate: LocalDateTime? = null
    var presaleEndDate: LocalDateTime? = null
    var soldOut: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = stringAdapter.fromJson(reader)
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader)
          }
        }

        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }

        2 -> {
          dateAndTime = localDateTimeAdapter.fromJson(reader)
          if (dateAndTime == null) {
            throw Util.unexpectedNull("dateAndTime", "dateAndTime", reader)
          }
        }

        3 -> {
          location = stringAdapter.fromJson(reader)
          if (location == null) {
            throw Util.unexpectedNull("location", "location", reader)
          }
        }

        // action is the only field allowed to be absent or null.
        4 -> action = nullableBraveZoActionResponseAdapter.fromJson(reader)
        // Both presale dates are required, so a payload without a presale window fails to parse
        // here.
        5 -> {
          presaleStartDate = localDateTimeAdapter.fromJson(reader)
          if (presaleStartDate == null) {
            throw Util.unexpectedNull("presaleStartDate", "presaleStartDate", reader)
          }
        }

        6 -> {
          presaleEndDate = localDateTimeAdapter.fromJson(reader)
          if (presaleEndDate == null) {
            throw Util.unexpectedNull("presaleEndDate", "presaleEndDate", reader)
          }
        }

        7 -> {
          soldOut = booleanAdapter.fromJson(reader)
          if (soldOut == null) {
            throw Util.unexpectedNull("soldOut", "soldOut", reader)
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor argument order, so a payload missing both title and soldOut
    // reports title first.
    return BraveZoItemResponse.CoopLiveEventCard(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        dateAndTime = dateAndTime ?: throw Util.missingProperty("dateAndTime", "dateAndTime", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        action = action,
        presaleStartDate = presaleStartDate ?: throw Util.missingProperty("presaleStartDate",
            "presaleStartDate", reader),
        presaleEndDate = presaleEndDate ?: throw Util.missingProperty("presaleEndDate", "presaleEndDate",
            reader),
        soldOut = soldOut ?: throw Util.missingProperty("soldOut", "soldOut", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BraveZoItemResponse.CoopLiveEventCard?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("dateAndTime")
    localDateTimeAdapter.toJson(writer, value_.dateAndTime)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("action")
    nullableBraveZoActionResponseAdapter.toJson(writer, value_.action)
    writer.name("presaleStartDate")
    // Neither fromJson nor toJson compares the presale dates with each other or with dateAndTime;
    // any values are passed through.
    localDateTimeAdapter.toJson(writer, value_.presaleStartDate)
    writer.name("presaleEndDate")
    localDateTimeAdapter.toJson(writer, value_.presaleEndDate)
    writer.name("soldOut")
    booleanAdapter.toJson(writer, value_.soldOut)
    writer.endObject()
  }
}
