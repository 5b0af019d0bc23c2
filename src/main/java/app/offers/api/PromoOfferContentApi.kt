/*
 * A Retrofit interface that reads one offer's promo content from the base URL of its service.
 */
package app.offers.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.PromoOfferContentResponse

/**
 * The additional content of one promotional offer (LinkType.PromoOfferContent).
 */
interface PromoOfferContentApi {
    @GET(".")
    suspend fun getContent(): Response<PromoOfferContentResponse>
}
