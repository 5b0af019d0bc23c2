/*
 * Converts CauseContributions to and from a JSON object with the number keys "member" and "total".
 * Nullability is split across two Double adapters: member goes through the boxed adapter, whose
 * null result is kept, while total goes through the primitive one, whose null result is rejected.
 * Values are collected by key index in any order, and the object is built after endObject.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class CauseContributionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CauseContributions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("member", "total")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
    moshi.adapter(Double::class.javaObjectType, emptySet(), "member")

  private val doubleAdapter: JsonAdapter<Double> =
    moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "total")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CauseContributions").append(')')
  }

  override fun fromJson(reader: JsonReader): CauseContributions {
    var member: Double? = null
    var total: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null and an absent member key both leave member null without error.
        0 -> member = nullableDoubleAdapter.fromJson(reader)
        1 -> total = doubleAdapter.fromJson(reader) ?: throw unexpectedNull( "total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only total can fail here: with no total key its slot stays null and missingProperty is
    // thrown.
    return CauseContributions(
        member = member,
        total = total ?: throw missingProperty("total", "total", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CauseContributions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member")
    nullableDoubleAdapter.toJson(writer, value_.member)
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
