/*
 * Holds the access token string and token type string read from a two-key JSON object.
 */
package uk.co.meldenia.app.engine.models.games

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamesTokenResponse(
    @Json(name = "accessToken")  val accessToken: String,
    @Json(name = "tokenType")     val tokenType:   String
)
