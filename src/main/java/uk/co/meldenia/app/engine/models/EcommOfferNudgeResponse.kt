/*
 * Nudge text and emphasised phrases as decoded from JSON; neither may be null.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommOfferNudgeResponse(
    val text: String,
    val emphasise: List<String>
)
