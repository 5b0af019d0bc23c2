/*
 * Wraps a DonateResponse under the "donation" key, with a Moshi-generated JSON adapter.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonateResponseWrapper(
  val donation: DonateResponse
)
