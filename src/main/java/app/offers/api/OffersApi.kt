/*
 * An internal Retrofit interface that GETs the offers from the base URL of the service it is built
 * on.
 */
package app.offers.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.OffersResponse

/**
 * The member's offers (LinkType.Offers); each offer carries its select, reject and content links.
 */
internal interface OffersApi {
    @GET(".")
    suspend fun getOffers(): Response<OffersResponse>
}
