/*
 * A Retrofit interface that GETs the what's included page from its service's base URL.
 */
package app.offers.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.WhatsIncludedResponse

/**
 * The what's included page of one offer (LinkType.WhatsIncluded).
 */
interface WhatsIncludedApi {
    @GET(".")
    suspend fun getWhatsIncluded(): Response<WhatsIncludedResponse>
}
