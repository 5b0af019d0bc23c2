/*
 * Converts Membership to and from a JSON object with Moshi. fromJson reads the keys "cardNumber"
 * and "xBalance" into two nullable locals and then builds a Membership, and toJson writes the same
 * two keys back. The index order in the Options table must match the branches in fromJson.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MembershipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Membership>() {
  /**
   * Index 0 is "cardNumber" and index 1 is "xBalance". The JSON name for balancePence is
   * "xBalance", so a key spelled "balancePence" counts as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "xBalance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardNumber")

  /**
   * javaObjectType gives the boxed Double, so a JSON null comes back as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "balancePence")

  public override fun toString(): String = "GeneratedJsonAdapter(Membership)"

  public override fun fromJson(reader: JsonReader): Membership {
    reader.beginObject()
    var cardNumber: String? = null
    var balanceInPence: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> cardNumber = nullableStringAdapter.fromJson(reader)
        1 -> balanceInPence = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Membership(
      cardNumber = cardNumber,
      balancePence = balanceInPence,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Membership?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.name("xBalance")
    nullableDoubleAdapter.toJson(writer, value_.balancePence)
    writer.endObject()
  }
}
