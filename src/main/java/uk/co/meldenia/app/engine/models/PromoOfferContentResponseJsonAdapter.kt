/*
 * Converts PromoOfferContentResponse to and from a JSON object, passing each nested value to
 * adapters that Moshi supplies for ModalConfig and CollapsedModalConfig. fromJson accepts the keys
 * in any order, matches them against a fixed options list and skips unknown keys. It fails if
 * either field is null or missing, so every returned response carries both parts. toJson writes
 * the two keys in a fixed order and rejects a null value.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoOfferContentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoOfferContentResponse>() {
  /**
   * Index 0 is "modal" and index 1 is "promotion-tray", and the when in fromJson depends on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modal", "promotion-tray")

  private val modalConfigAdapter: JsonAdapter<ModalConfig> =
    moshi.adapter(ModalConfig::class.java, emptySet(), "modal")

  private val collapsedModalConfigAdapter: JsonAdapter<CollapsedModalConfig> =
    moshi.adapter(CollapsedModalConfig::class.java, emptySet(), "collapsedConfig")

  override fun toString(): String {
    return buildString {
      append("GeneratedJsonAdapter(").append("PromoOfferContentResponse").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): PromoOfferContentResponse {
    var modal: ModalConfig? = null
    var collapsedModalConfig: CollapsedModalConfig?
    reader.beginObject()
    collapsedModalConfig = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          modal = modalConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "modal",
            "modal",
            reader
          )
        }

        1 -> {
          collapsedModalConfig = collapsedModalConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "collapsedConfig",
            "promotion-tray",
            reader
          )
        }

        -1 -> {
          // Both the name and the value of an unknown key are consumed, so the loop stays aligned
          // with the next entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after the whole object has been read, so a missing key is reported only
    // once the object is complete.
    if (modal == null) {
      throw Util.missingProperty("modal", "modal", reader)
    }
    if (collapsedModalConfig == null) {
      throw Util.missingProperty("collapsedConfig", "promotion-tray", reader)
    }
    return PromoOfferContentResponse(
      modal = modal,
      collapsedConfig = collapsedModalConfig
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromoOfferContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modal")
    modalConfigAdapter.toJson(writer, value_.modal)
    writer.name("promotion-tray")
    collapsedModalConfigAdapter.toJson(writer, value_.collapsedConfig)
    writer.endObject()
  }
}
