package uk.co.meldenia.app.engine.models

import o7.Json
import o7.JsonClass

/**
 * The JSON key causeNickname maps to name; ended is mutable and can change after parsing.
 */
@JsonClass(generateAdapter = true)
data class SelectedCause(
    val causeId: Int,
    @Json(name = "causeNickname") val name: String,
    val causeTotal: Int,
    var ended: Boolean,
)
