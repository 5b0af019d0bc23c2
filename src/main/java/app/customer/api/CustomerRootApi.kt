/*
 * A Retrofit interface with one GET on the base URL itself (".") that returns the root's links
 * wrapped in a Response.
 */
package app.customer.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.CustomerRootResponse

/**
 * The customer API root (LinkType.CustomerApiRoot): only links.
 */
interface CustomerRootApi {
    @GET(".")
    suspend fun getCustomerRootLinks(): Response<CustomerRootResponse>
}
