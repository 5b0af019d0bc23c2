/*
 * JSON shape of an offer-code prompt, in which both text and the emphasise list are required.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommOfferCodePromptResponse(
	val text: String,
	val emphasise: List<String>
)
