package app.api.ecomm

import T8.P_2
import V8.f_2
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
