/*
 * About-page data for an offer, read from JSON, where heading, subheading, validTo and
 * additionalInfo are required and both lists and their headers may be null.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommOfferAboutPageResponse(
    val heading: String,
    @Json(name = "subheading") val subHeading: String,
    val validTo: String,
    val additionalInfo: String,
    val excluded: List<String>?,
    val excludedHeader: String?,
    val included: List<String>?,
    val includedHeader: String?
)
