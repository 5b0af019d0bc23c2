/*
 * Wraps the list of public keys found under a JSON keys member.
 */
package uk.co.meldenia.app.engine.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicKeysResponse(
    val keys: List<PublicKeyResponse>
)
