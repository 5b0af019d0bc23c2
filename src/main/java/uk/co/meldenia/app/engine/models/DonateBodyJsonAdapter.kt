/*
 * Converts DonateBody to and from a JSON object with one number field, "amount", using Moshi's
 * streaming reader and writer. The Double adapter is fetched once from the Moshi instance and
 * serves both directions. Reading keeps amount null until its key appears and builds the object
 * only if it was found.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "CascadeIf", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class DonateBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DonateBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  /**
   * The initial capacity 32 is the exact length of the result: 21 characters of
   * "GeneratedJsonAdapter(", 10 for the name and 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DonateBody").append(')') }

  public override fun fromJson(reader: JsonReader): DonateBody {
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A repeated "amount" key overwrites the earlier value, and an explicit JSON null
            // throws.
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
    return DonateBody(
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DonateBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
