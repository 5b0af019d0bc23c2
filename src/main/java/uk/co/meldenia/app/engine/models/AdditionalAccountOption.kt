/*
 * Holds one account option's name and url, both nullable, for Moshi.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalAccountOption(
    val name: String?,
    val url: String?
)
