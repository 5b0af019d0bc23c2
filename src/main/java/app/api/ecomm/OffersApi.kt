package app.api.ecomm

import retrofit2.Response as P_2
import retrofit2.http.GET as f_2
import uk.co.meldenia.app.engine.models.EcommOfferResponse

/**
 * HTTP service for the ecomm offers endpoint.
 */
interface OffersApi {

    /**
     * The path "." resolves to the service's base URL itself, so the base URL decides which
     * endpoint is hit.
     */
    @f_2(".")
    suspend fun fetchOffers(): P_2<List<EcommOfferResponse>>
}
