/*
 * JSON shape handled by Moshi. included and specific are required, and the other four default to
 * null.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsIncludedResponse(
    val includedHeader: String? = null,
    val included: List<String>,
    val excludedHeader: String? = null,
    val excluded: List<String>? = null,
    val specific: List<String>,
    val additionalInfo: String? = null
)
