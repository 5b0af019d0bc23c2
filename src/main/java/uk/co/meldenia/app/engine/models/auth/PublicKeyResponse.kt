/*
 * Holds one public key entry parsed from JSON, mapping the short wire names e, kid, alg and n to
 * readable properties.
 */
package uk.co.meldenia.app.engine.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicKeyResponse(
    val kty: String,
    @Json(name = "e") val exponent: String,
    val use: String,
    @Json(name = "kid") val keyId: String,
    @Json(name = "alg") val alg: String,
    @Json(name = "n") val modulus: String
) {
    companion object
}
