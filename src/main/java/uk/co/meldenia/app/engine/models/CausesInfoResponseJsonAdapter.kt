/*
 * Converts CausesInfoResponse to and from a JSON object whose keys "introduction", "totaliser" and
 * "totaliser-summary" map to the causeInfo, totaliser and totaliserInfo properties. One
 * ContentItem list adapter, taken from the Moshi instance at construction, reads and writes all
 * three lists. Reading stores each value in a local variable and builds the object only after the
 * closing brace, so key order in the input does not matter.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.meldenia.app.engine.models.content.ContentItem

public class CausesInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CausesInfoResponse>() {
  /**
   * The position of each name here is the number selectName returns in fromJson (0 introduction, 1
   * totaliser, 2 totaliser-summary), so any reordering must be matched in the when branches.
   */
  private val options: Options = Options.of("introduction", "totaliser",
      "totaliser-summary")

  private val listOfContentItemAdapter: JsonAdapter<List<ContentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentItem::class.java), setOf(), "causeInfo")

  public override fun fromJson(reader: JsonReader): CausesInfoResponse {
    var causeInfo: List<ContentItem>? = null
    var totaliser: List<ContentItem>? = null
    var totaliserInfo: List<ContentItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for any of the three keys fails at once with an unexpected-null
          // error naming both the Kotlin property and the JSON key, rather than being treated as
          // absent.
          causeInfo = listOfContentItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("causeInfo", "introduction", reader)
        }
        1 -> {
          totaliser = listOfContentItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totaliser", "totaliser", reader)
        }
        2 -> {
          totaliserInfo = listOfContentItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totaliserInfo", "totaliser-summary", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws a missing-property
    // error; an empty array is accepted and gives an empty list.
    return CausesInfoResponse(
      causeInfo = causeInfo ?:
          throw Util.missingProperty("causeInfo", "introduction", reader),
      totaliser = totaliser ?:
          throw Util.missingProperty("totaliser", "totaliser", reader),
      totaliserInfo = totaliserInfo ?:
          throw Util.missingProperty("totaliserInfo", "totaliser-summary", reader)
    )
  }

  /**
   * Keys are always written in this fixed order whatever order they were read in, and a null value
   * is rejected outright instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CausesInfoResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("introduction")
    listOfContentItemAdapter.toJson(writer, value_.causeInfo)
    writer.name("totaliser")
    listOfContentItemAdapter.toJson(writer, value_.totaliser)
    writer.name("totaliser-summary")
    listOfContentItemAdapter.toJson(writer, value_.totaliserInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("CausesInfoResponse").append(')')
    }
}
