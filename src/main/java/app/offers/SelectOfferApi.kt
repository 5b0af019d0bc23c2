/*
 * A Retrofit interface that POSTs to ".", meaning the base URL the service was built with. It
 * sends no body and expects no response content.
 */
package app.offers

import retrofit2.Response
import retrofit2.http.POST

/**
 * The select link of one offer (LinkType.SelectOffer), built by ApiServiceFactory.createSelectOfferApi.
 */
interface SelectOfferApi {
    @POST(".")
    suspend fun selectOffer(): Response<Unit>
}
