/*
 * Value holding customer, session and key identifiers plus an expiry timestamp.
 */
package uk.co.meldenia.app.engine.models.auth

data class DecodedAuthToken(
    val customerId: String,
    val sessionId: String,
    val keyId: String,
    val expiryTimeStamp: Long
){
    companion object {}
}
