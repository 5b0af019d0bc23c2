/*
 * Holds a donation amount as a Double, with a Moshi-generated JSON adapter.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonateResponse(
  val amount: Double
)
