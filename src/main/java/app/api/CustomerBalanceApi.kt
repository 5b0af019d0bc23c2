/*
 * A single suspend GET on the base URL. It returns the raw Response, so callers check the status
 * themselves.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.CustomerResponse

/**
 * The customer document behind the CustomerNoBalance link: the customer without a balance.
 */
interface CustomerBalanceApi {
    @GET(".")
    suspend fun fetch(): Response<CustomerResponse>
}
