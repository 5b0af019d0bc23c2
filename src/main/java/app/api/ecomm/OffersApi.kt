package app.api.ecomm

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.EcommOfferResponse

/**
 * HTTP service for the ecomm offers endpoint.
 */
interface OffersApi {

    /**
     * The path "." resolves to the service's base URL itself, so the base URL decides which
     * endpoint is hit.
     */
    @GET(".")
    suspend fun fetchOffers(): Response<List<EcommOfferResponse>>
}
