/*
 * Moshi-serialisable request body holding a single numeric amount.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonateBody(
    val amount: Double
)
