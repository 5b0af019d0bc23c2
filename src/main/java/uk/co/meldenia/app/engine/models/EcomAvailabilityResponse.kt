/*
 * Holds a single eligible flag, with a Moshi-generated JSON adapter.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcomAvailabilityResponse(
  val eligible: Boolean
)
