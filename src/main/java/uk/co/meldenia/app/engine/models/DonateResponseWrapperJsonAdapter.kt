/*
 * Handles the outer {"donation": {...}} envelope for DonateResponseWrapper and passes the inner
 * object to whatever DonateResponse adapter the Moshi instance supplies. Reading skips unrelated
 * keys and throws if "donation" is absent or null. Writing nests the inner adapter's output under
 * that one name.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "CascadeIf", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class DonateResponseWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DonateResponseWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("donation")

  /**
   * Resolved once at construction. Any error the inner adapter raises while reading propagates out
   * of fromJson, because nothing here catches it.
   */
  private val donateResponseAdapter: JsonAdapter<DonateResponse> =
      moshi.adapter(DonateResponse::class.java, emptySet(), "donation")

  /**
   * Capacity 43 equals the 21-character prefix, the 21-character name and the closing bracket.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DonateResponseWrapper").append(')') }

  public override fun fromJson(reader: JsonReader): DonateResponseWrapper {
    var donation: DonateResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // For {"donation": {"amount": 10.0}} the inner adapter reads the nested object, and
            // the loop then finds no more names.
            donation = donateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("donation",
                "donation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DonateResponseWrapper(
      donation = donation ?: throw Util.missingProperty("donation", "donation", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DonateResponseWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("donation")
    donateResponseAdapter.toJson(writer, value_.donation)
    writer.endObject()
  }
}
