/*
 * Reads and writes DonateResponse as {"amount": <number>}. Names are matched through a prebuilt
 * Options table, and the number itself is handled by Moshi's Double adapter. Unknown keys are
 * skipped, and a missing key or a null value throws, so every returned object carries a real
 * amount.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "CascadeIf", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class DonateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DonateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  /**
   * Capacity 36 is the exact length of "GeneratedJsonAdapter(DonateResponse)".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DonateResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DonateResponse {
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "amount", the only entry in options, and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
            amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"amount": 2.5, "x": 1} the loop stores 2.5 and skips "x", and this returns
    // DonateResponse(2.5).
    return DonateResponse(
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DonateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
