/*
 * Parsed JSON shape for promo content, where the "promotion-tray" key fills collapsedConfig.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoOfferContentResponse(
  @Json(name = "modal") val modal: ModalConfig,
  @Json(name = "promotion-tray") val collapsedConfig: CollapsedModalConfig,
)
