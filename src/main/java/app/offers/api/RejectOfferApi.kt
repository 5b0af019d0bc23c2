/*
 * A Retrofit interface that POSTs to the base URL with no body.
 */
package app.offers.api

import retrofit2.Response
import retrofit2.http.POST

/**
 * The reject link of one offer (LinkType.DismissOffer).
 */
interface RejectOfferApi {
    @POST(".")
    suspend fun rejectOffer(): Response<Unit>
}
