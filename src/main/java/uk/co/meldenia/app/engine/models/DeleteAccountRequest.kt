/*
 * Moshi-serialisable body carrying a single required customerId string.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountRequest(
    val customerId: String,
)
