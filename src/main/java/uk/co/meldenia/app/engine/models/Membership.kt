/*
 * Membership card number and balance, both nullable; the balance is read from the JSON key
 * xBalance.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Membership(
    val cardNumber: String?,
    @Json(name = "xBalance")
    val balancePence: Double?
)
