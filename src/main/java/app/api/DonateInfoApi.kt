/*
 * A single suspend GET on the client's base URL that returns the raw Retrofit Response.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.DonateInfoResponse

/**
 * The donate information content (the DonateInfoContent link).
 */
interface DonateInfoApi {
    @GET(".")
    suspend fun fetch(): Response<DonateInfoResponse>
}
