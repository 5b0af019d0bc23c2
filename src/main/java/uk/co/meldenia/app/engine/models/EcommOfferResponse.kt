/*
 * Offer as decoded from JSON: two strings plus code prompt, nudge and about-page sections, all
 * required.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommOfferResponse(
    val id: String,
    val code: String,
    val codePrompt: EcommOfferCodePromptResponse,
    val nudge: EcommOfferNudgeResponse,
    val aboutPage: EcommOfferAboutPageResponse,
)
