/*
 * Retrofit GET of the base URL that returns the root auth response wrapped with its HTTP status.
 */
package app.auth.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.auth.RootAuthResponse

interface RootAuthService {
    @GET(".")
    suspend fun fetchRootAuth(): Response<RootAuthResponse>
}
