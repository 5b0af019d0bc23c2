/*
 * Retrofit interface for one customer resource. Both methods send the same GET to the base URL and
 * return the raw Response.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.CustomerResponse

/**
 * The customer document behind the Customer link (ApiServiceFactory.customerApi()); it carries the
 * customer's own links.
 */
interface CustomerApi {
    /**
     * The "." path resolves against the client's base URL, so the link chosen for the client
     * decides the endpoint.
     */
    @GET(".")
    suspend fun fetch(): Response<CustomerResponse>

    @GET(".")
    suspend fun getCustomerDetails(): Response<CustomerResponse>
}
