/*
 * One Retrofit GET at '.', resolved against the base URL, returning the raw Response.
 */
package app.games

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.games.GamesTokenResponse

internal interface GamesTokenApi {
    @GET(".")
    suspend fun fetchGamesToken(): Response<GamesTokenResponse>
}
