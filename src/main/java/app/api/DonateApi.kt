/*
 * Retrofit interface that POSTs a DonateBody, serialised by the client's converter, to its base
 * URL and returns the wrapped response.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import uk.co.meldenia.app.engine.models.DonateBody
import uk.co.meldenia.app.engine.models.DonateResponseWrapper

/**
 * Donates an amount of the balance (the Donate link).
 */
interface DonateApi {
    @POST(".")
    suspend fun donate(@Body body: DonateBody): Response<DonateResponseWrapper>
}
