/*
 * Contribution amounts for a cause: member is optional, total is required.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CauseContributions(
    val member: Double?,
    val total: Double
)
