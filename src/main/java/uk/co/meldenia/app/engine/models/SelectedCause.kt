/*
 * JSON model of a chosen cause; the JSON key causeNickname maps to name, and ended can be changed
 * after parsing.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedCause(
    val causeId: Int,
    @Json(name = "causeNickname") val name: String,
    val causeTotal: Int,
    var ended: Boolean,
)
