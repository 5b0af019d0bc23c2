/*
 * Carries a client id and a session id, both required; Moshi generates its adapter.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignOutRequest(val clientId: String, val sessionId: String)
