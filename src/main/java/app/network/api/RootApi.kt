/*
 * Declares a Retrofit GET of the configured base URL that returns the root payload.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.RootResponse

interface RootApi {
    @GET(".")
    suspend fun fetchRoot(): Response<RootResponse>
}
